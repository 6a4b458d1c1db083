/*
 * One Matrix holds both the fit-to-view scale and the user's zoom. fit rebuilds it on a new
 * drawable or size. Pinch and double-tap go through zoomBy, and drags translate the matrix
 * directly; each ends with clamp, which shifts the image back over the view. zoom records only the
 * factor applied on top of the fit, so 1 means fitted.
 */
package com.dratevio.aiqima.myview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image fitted to the view, with pinch zoom from 1 to the max zoom, panning while zoomed and
 * double-tap to toggle. When not zoomed it cannot scroll sideways, so a pager around it can swipe.
 */
public class ZoomImageView extends ImageView {
	private final Matrix matrix = new Matrix();
	private float maxZoom = 3f;
	/**
	 * Kept between 1 and maxZoom by zoomBy and reset to 1 by fit.
	 */
	private float zoom = 1f;
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	public ZoomImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector d) {
				zoomBy(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// The factor is chosen so zoomBy lands on the target: at zoom 1 with maxZoom 3 it
				// passes 3; at zoom 2 it passes 0.5 and returns to fitted.
				zoomBy((zoom > 1f ? 1f : maxZoom) / zoom, e.getX(), e.getY());
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				if (zoom > 1f && !scaleDetector.isInProgress()) {
					// GestureDetector gives the distance as last position minus current, so
					// negating it moves the image with the finger.
					matrix.postTranslate(-dx, -dy);
					clamp();
				}
				return true;
			}
		});
	}

	public void setMaxZoom(float maxZoom) {
		this.maxZoom = maxZoom;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	private RectF imageRect() {
		Drawable d = getDrawable();
		// Maps the drawable's bounds through the matrix to get its on-screen rectangle; a drawable
		// must be set.
		RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		matrix.mapRect(r);
		return r;
	}

	/** Fits the image centred in the view, unzoomed. */
	private void fit() {
		Drawable d = getDrawable();
		zoom = 1f;
		matrix.reset();
		// Before layout the width is 0, so only the reset applies; onSizeChanged fits again once
		// the size is known.
		if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0) {
			matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
					new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		}
		setImageMatrix(matrix);
	}

	private void zoomBy(float factor, float x, float y) {
		if (getDrawable() == null) {
			return;
		}
		// Example: zoom 2.5, factor 1.5 and maxZoom 3 give 3.75, which is clamped to 3, so the
		// matrix is scaled by 1.2 about the focus point.
		float target = Math.max(1f, Math.min(maxZoom, zoom * factor));
		matrix.postScale(target / zoom, target / zoom, x, y);
		zoom = target;
		clamp();
	}

	/** Keeps the image over the view, centred on an axis where it is smaller than the view. */
	private void clamp() {
		RectF r = imageRect();
		matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	private static float shift(float start, float end, int size) {
		// An image no larger than the view is centred: start 10, end 210 and size 300 give 40,
		// moving it to 50..250.
		if (end - start <= size) {
			return (size - start - end) / 2;
		}
		// An image larger than the view first has a gap at the start closed, else a gap at the
		// end, else it is left in place.
		if (start > 0) {
			return -start;
		}
		return end < size ? size - end : 0;
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		if (zoom <= 1f || getDrawable() == null) {
			return false;
		}
		RectF r = imageRect();
		// 1 px of slack keeps rounding at an edge from reporting scroll room; with none left, a
		// parent pager can take the swipe.
		return direction < 0 ? r.left < -1 : r.right > getWidth() + 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		// Always claims the touch, so both detectors see the whole gesture.
		return true;
	}
}
