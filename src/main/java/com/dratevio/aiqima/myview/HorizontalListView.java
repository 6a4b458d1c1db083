/*
 * Lays out only the children that overlap the view, taking positions from the adapter and reusing
 * views that scroll off. onDown stops the scroller and onFling starts it from nextX, bounded by 0
 * and maxX, then requests a layout. Each onLayout reads the scroller into nextX, shifts every
 * child by the difference from currentX, drops children now outside, fills gaps from the adapter,
 * and posts ListLayoutRunnable while the scroller is still running. maxX stays unbounded until the
 * last adapter item has been laid out.
 */
package com.dratevio.aiqima.myview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A horizontally scrolling list. Child i shows adapter position leftViewIndex + 1 + i; nextX is the
 * wanted scroll position and currentX the one laid out.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	ListAdapter adapter;
	/**
	 * Adapter position just left of the first child, -1 when nothing lies to the left;
	 * rightViewIndex is the position the next child added on the right will show.
	 */
	int leftViewIndex = -1;
	private int rightViewIndex = 0;
	private int currentX;
	int nextX;
	/**
	 * Largest allowed scroll; Integer.MAX_VALUE until the last item is added, so scrolling is not
	 * capped before the content width is known.
	 */
	private int maxX = Integer.MAX_VALUE;
	/**
	 * Left edge of the first child in view pixels; zero or negative once children have scrolled
	 * out to the left.
	 */
	private int displayOffset = 0;
	/**
	 * When set, the next layout rebuilds all children but keeps the scroll position.
	 */
	boolean dataChanged = false;
	AdapterView.OnItemClickListener onItemClickListener;
	AdapterView.OnItemLongClickListener onItemLongClickListener;
	AdapterView.OnItemSelectedListener onItemSelectedListener;
	private final Scroller scroller;
	private final GestureDetector gesture;
	/**
	 * Views removed while scrolling, handed back to the adapter as convertView by addChild.
	 */
	private final Queue<View> recycled = new LinkedList<View>();
	private final DataSetObserver dataObserver = new HorizontalListDataObserver(this);

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gesture = new GestureDetector(context, new HorizontalListGestureListener(this));
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	@Override
	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		adapter.registerDataSetObserver(dataObserver);
		reset();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	private void clear() {
		removeAllViewsInLayout();
		leftViewIndex = -1;
		rightViewIndex = 0;
		currentX = nextX = displayOffset = 0;
		maxX = Integer.MAX_VALUE;
	}

	/**
	 * Used by setAdapter, so a new adapter is shown from position 0 with no scroll.
	 */
	synchronized void reset() {
		clear();
		requestLayout();
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		if (dataChanged) {
			// Saved before clear zeroes it, so the rebuilt children are laid out at the old
			// offset.
			int oldX = currentX;
			clear();
			nextX = oldX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) {
			nextX = scroller.getCurrX();
		}
		// Clamp to 0..maxX and stop a fling that runs past either end.
		if (nextX <= 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		if (nextX >= maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}
		// Positive dx moves children right. Example: currentX 100 and nextX 130 give dx -30, so a
		// child whose right edge is at 20 would end at -10 and is dropped.
		int dx = currentX - nextX;

		// drop the children scrolled out on either side
		View child = getChildAt(0);
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			recycled.offer(child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		while (child != null && child.getLeft() + dx >= getWidth()) {
			recycled.offer(child);
			removeViewInLayout(child);
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}

		// fill the gaps on the right, then on the left
		int edge = getChildCount() > 0 ? getChildAt(getChildCount() - 1).getRight() : 0;
		while (edge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			child = addChild(rightViewIndex, -1);
			edge += child.getMeasuredWidth();
			if (rightViewIndex == adapter.getCount() - 1) {
				// The content width is known once the last item is measured: with currentX 0,
				// width 300 and edge 500, maxX is 200; content narrower than the view gives 0.
				maxX = Math.max(0, currentX + edge - getWidth());
			}
			rightViewIndex++;
		}
		edge = getChildCount() > 0 ? getChildAt(0).getLeft() : 0;
		while (edge + dx > 0 && leftViewIndex >= 0) {
			child = addChild(leftViewIndex, 0);
			edge -= child.getMeasuredWidth();
			// Keeps displayOffset as the left edge of the new first child.
			displayOffset -= child.getMeasuredWidth();
			leftViewIndex--;
		}

		if (getChildCount() > 0) {
			// Apply the shift once, then place the children side by side from that edge.
			displayOffset += dx;
			int x = displayOffset;
			for (int i = 0; i < getChildCount(); i++) {
				child = getChildAt(i);
				child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
				x += child.getMeasuredWidth();
			}
		}
		currentX = nextX;
		if (!scroller.isFinished()) {
			post(new ListLayoutRunnable(this));
		}
	}

	private View addChild(int position, int index) {
		// recycled.poll() is null when the queue is empty, so the adapter then makes a new view.
		View child = adapter.getView(position, recycled.poll(), this);
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, index, params, true);
		// Measured at most the view's size; the measured width drives the edge arithmetic in
		// onLayout.
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
		return child;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Non-short-circuit | so the gesture detector sees every event, even ones a child
		// consumes.
		return super.dispatchTouchEvent(ev) | gesture.onTouchEvent(ev);
	}

	boolean onDown(MotionEvent e) {
		scroller.forceFinished(true);
		return true;
	}

	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			// Velocity is negated because a leftward fling (negative velocityX) scrolls forward.
			// The lock is shared with onLayout, which reads the same scroller.
			scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}
}
