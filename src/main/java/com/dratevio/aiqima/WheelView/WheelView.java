package com.dratevio.aiqima.WheelView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * A vertical picker showing 2 * offset + 1 rows; the centre row is the selected one. The items are
 * padded with offset blank rows at both ends, and the wheel snaps to a row when scrolling stops.
 */
public class WheelView extends ScrollView {
	private final LinearLayout rows;
	private final int rowHeight;
	private int offset = 1;
	private int lastY;

	private final Runnable snap = new Runnable() {
		@Override
		public void run() {
			if (getScrollY() != lastY) {
				lastY = getScrollY();
				postDelayed(this, 50);
			} else {
				smoothScrollTo(0, getSeletedIndex() * rowHeight);
			}
		}
	};

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVerticalScrollBarEnabled(false);
		rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		addView(rows);
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setItems(List<String> items) {
		rows.removeAllViews();
		for (int i = 0; i < items.size() + 2 * offset; i++) {
			TextView row = new TextView(getContext());
			row.setGravity(Gravity.CENTER);
			row.setTextSize(18);
			row.setText(i < offset || i >= items.size() + offset ? "" : items.get(i - offset));
			rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
		}
		markSelected();
	}

	/** Index in the items list of the centre row. */
	public int getSeletedIndex() {
		return Math.round((float) getScrollY() / rowHeight);
	}

	private void markSelected() {
		int centre = getSeletedIndex() + offset;
		for (int i = 0; i < rows.getChildCount(); i++) {
			((TextView) rows.getChildAt(i)).setTextColor(i == centre ? 0xFF333333 : 0xFFBBBBBB);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight * (2 * offset + 1), MeasureSpec.EXACTLY));
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		markSelected();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			lastY = -1;
			postDelayed(snap, 50);
		}
		return super.onTouchEvent(ev);
	}
}
