/*
 * Adapts the project's PageChangeListener to ViewPager: setOnPageChangeListener registers an
 * anonymous ViewPager listener that forwards all three callbacks to it unchanged.
 */
package com.dratevio.aiqima.myview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The main screen's pager; takes the project's PageChangeListener.
 */
public class MyViewPager extends ViewPager {

	public MyViewPager(Context context) {
		super(context);
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Goes through ViewPager's single-listener setter, so each call replaces any listener set
	 * earlier that way.
	 */
	public void setOnPageChangeListener(final PageChangeListener l) {
		super.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				l.onPageSelected(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				l.onPageScrollStateChanged(state);
			}

			@Override
			public void onPageScrolled(int position, float offset, int offsetPixels) {
				l.onPageScrolled(position, offset, offsetPixels);
			}
		});
	}
}
