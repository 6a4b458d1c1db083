/*
 * Keeps the image viewer's title showing the current page and the total page count. Only page
 * selection is handled; the other callbacks do nothing.
 */
package com.dratevio.aiqima.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ly.lema.R;

class ImageShowPageChangeListener implements ViewPager.OnPageChangeListener {
	ImageShowPageChangeListener(ImageShowActivity activity) {
		this.activity = activity;
	}

	final ImageShowActivity activity;

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		TextView textView = (TextView) activity
				.findViewById(R.id.title);
		// The position is zero-based, hence +1. For example, position 0 of 4 pages reads 第1页 共4页.
		String title = "第" + (position + 1) + "页  " + "共" + activity.pageViews.size()
				+ "页";
		textView.setText(title);
	}
}
