/*
 * Shows a ViewPager that can turn pages on a timer and that negotiates touch gestures with its
 * parent. The constructor builds the handler and the image loader taken from the application, and
 * builds the scroll task only when auto-scroll is on. startAutoScroll then installs or refreshes
 * the adapter and schedules that task. The handler reads the package-private fields autoScroll and
 * nextPosition directly, and loop and interval are kept as fields. Touch handling keeps a
 * horizontal drag for the pager unless the pager is already at the end it is being dragged past.
 */
package com.dratevio.aiqima.myview;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;

import java.util.List;

public class AutoScrollPager extends ViewPager {
	private int downX;
	private int downY;
	private int moveX;
	private int moveY;
	private AutoScrollTask scrollTask;
	Context context;
	boolean autoScroll;
	/** 是否需要支持循环滚动 */
	boolean loop;
	/** 间隔时间 */
	int interval;
	/** 下一个需要展示的view */
	int nextPosition = 0;
	Handler handler;
	ImageLoader imageLoader;
	List items;
	private PagerItemAdapter adapter;

	@SuppressWarnings("rawtypes")
	public AutoScrollPager(Context context, List items, int interval,
			boolean autoScroll, boolean loop) {
		super(context);
		handler = new AutoScrollHandler(this);
		imageLoader = ((LemaApplication) context.getApplicationContext())
				.getImageLoader();

		this.interval = interval;
		this.context = context;
		this.autoScroll = autoScroll;
		this.loop = loop;
		
		if (autoScroll) {
			scrollTask = new AutoScrollTask(this);

		}
		setOnPageChangeListener(new DotIndicatorListener(this, items));
	}

	/**
	 * 开始轮播
	 */
	public void startAutoScroll() {
		// The adapter is created on the first call only; later calls just notify it, so calling
		// this again never replaces the adapter.
		if (adapter == null) {
			adapter = new PagerItemAdapter(this);
			// 设置ViewPager的适配器
			this.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// AutoScrollHandler calls this method again after each page turn, so each turn schedules
		// the next one.
		handler.postDelayed(scrollTask, 5000);
	}

	public void setItems(List items) {
		this.items = items;
	}



	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
	
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Claim the gesture at once, so a scrolling parent cannot take it before the drag
			// direction is known.
			this.getParent().requestDisallowInterceptTouchEvent(true);
			//记录按下的x，y值
			downX = (int) ev.getX();
			downY = (int) ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			moveX = (int) ev.getX();
			moveY = (int) ev.getY();
			// Mostly vertical motion goes back to the parent; for example, down at (100, 50) and
			// now at (110, 90) gives |dx| 10 < |dy| 40, so the parent may scroll.
			if (Math.abs(moveX - downX) < Math.abs(moveY - downY)) {// 父控件上下拖动
				this.getParent().requestDisallowInterceptTouchEvent(false);
			} else {// 自身左右拖动
				// A rightward drag on the first page or a leftward drag on the last page has no
				// page to reach, so the parent gets the gesture; for example, down at x 200 and
				// now at x 260 on page 0 gives dx 60 > 0. Any other horizontal drag stays with the
				// pager.
				if ((moveX - downX) > 0 && this.getCurrentItem() == 0) {// 父控件左右拖动
					// view左拉且从第一个view开始
					this.getParent().requestDisallowInterceptTouchEvent(false);
				} else if ((moveX - downX) > 0&& this.getCurrentItem() > 0) {// 自身右滑动
					this.getParent().requestDisallowInterceptTouchEvent(true);
				} else if ((moveX - downX) < 0
						&& this.getCurrentItem() == adapter.getCount() - 1) {// 视图最后一个item
					this.getParent().requestDisallowInterceptTouchEvent(false);
				} else if ((moveX - downX) < 0
						&& this.getCurrentItem() < adapter.getCount() - 1)// 自身左滑动
					this.getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_UP:
			// Deltas below one pixel on both axes count as a tap, and the pager keeps the event.
			if (moveX - downX < 1 && moveY - downY < 1) {
				// 点击事件的处理
				this.getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onDetachedFromWindow() {
		// A null token removes every pending runnable and message of this handler, so no timed
		// page turn fires after the view leaves the window.
		handler.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}


}
