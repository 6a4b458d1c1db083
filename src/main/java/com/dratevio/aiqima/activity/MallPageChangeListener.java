package com.dratevio.aiqima.activity;

import android.support.v4.view.ViewPager;

/**
 * Passes the pager's page events on to the tab strip, so the tabs follow the pages.
 */
class MallPageChangeListener implements ViewPager.OnPageChangeListener {
	final MallActivity activity;

	MallPageChangeListener(MallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		activity.tabIndicator.onPageScrollStateChanged(state);
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		activity.tabIndicator.onPageScrolled(position, offset, offsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		activity.tabIndicator.onPageSelected(position);
	}
}
