/*
 * Pages through the splash screen's prebuilt image views. Each page is the ImageView at that index
 * of pages: it is added to the container when the page is created and removed when it is
 * destroyed.
 */
package com.dratevio.aiqima.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class SplashPagerAdapter extends PagerAdapter {
	final SplashActivity activity;

	SplashPagerAdapter(SplashActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity check is enough
		// here.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(activity.pages.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = activity.pages.get(position);
		container.addView(imageView);
		return imageView;
	}
}
