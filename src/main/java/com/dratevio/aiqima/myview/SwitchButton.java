/*
 * A custom-drawn toggle. status drives onDraw. A tap goes through performClick, which flips
 * status, redraws and tells the listener, while setStatus only redraws. The default size is 52 by
 * 30 dp.
 */
package com.dratevio.aiqima.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a tap toggles it and tells the listener; setStatus changes it silently.
 */
public class SwitchButton extends View {
	private SwitchStatus status = SwitchStatus.OFF;
	private OnSwitchStateChangeListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	public void setStatus(SwitchStatus status) {
		this.status = status;
		invalidate();
	}

	public SwitchStatus getStatus() {
		return status;
	}

	public void setOnStatusChangeListener(OnSwitchStateChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Flips before calling super, so the listener and any click listener see the new status.
	 */
	@Override
	public boolean performClick() {
		status = status == SwitchStatus.ON ? SwitchStatus.OFF : SwitchStatus.ON;
		invalidate();
		if (listener != null) {
			listener.onSwitchStateChanged(status);
		}
		return super.performClick();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// At density 2 the default is 104 by 60 px; resolveSize lets an exact or smaller parent
		// spec win.
		float dp = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (52 * dp), widthMeasureSpec), resolveSize((int) (30 * dp), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		boolean on = status == SwitchStatus.ON;
		// r is half the height, so the track is a pill and the thumb, 3 px smaller in radius, sits
		// at the right end when ON and at the left when OFF.
		float w = getWidth(), h = getHeight(), r = h / 2;
		paint.setColor(on ? 0xFF4CD964 : 0xFFCCCCCC);
		canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, paint);
		paint.setColor(on ? 0xFFFFFFFF : 0xFF888888);
		canvas.drawCircle(on ? w - r : r, r, r - 3, paint);
	}
}
