/*
 * Highlights the dot that matches the selected page and resets every other dot, treating each
 * entry of the list passed to the pager's constructor as a View; the scroll callbacks do nothing.
 */
package com.dratevio.aiqima.myview;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ly.lema.R;

import java.util.List;

class DotIndicatorListener implements ViewPager.OnPageChangeListener {
	final AutoScrollPager pager;
	private final List dots;

	DotIndicatorListener(AutoScrollPager pager, List dots) {
		this.pager = pager;
		this.dots = dots;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Dot i stands for page i, so position must be a valid index into dots; with four dots and
		// position 2, dot 2 gets dot_focus and dots 0, 1 and 3 get dot_blur.
		for (int i = 0; i < dots.size(); i++) {
			// 设置选中位置的小圆点
			if (i == position) {
				((View) dots.get(position))
						.setBackgroundResource(R.drawable.dot_focus);
			} else {
				((View) dots.get(i)).setBackgroundResource(R.drawable.dot_blur);
			}
		}
	}

}
