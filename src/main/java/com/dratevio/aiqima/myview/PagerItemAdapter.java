package com.dratevio.aiqima.myview;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * One page per URL in pager.items; each page is the layout pager.interval, whose root is the
 * ImageView the URL is loaded into.
 */
class PagerItemAdapter extends PagerAdapter {
	final AutoScrollPager pager;

	PagerItemAdapter(AutoScrollPager pager) {
		this.pager = pager;
	}

	@Override
	public int getCount() {
		return pager.items.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView page = (ImageView) View.inflate(pager.context, pager.interval, null);
		pager.imageLoader.displayImage((String) pager.items.get(position), page,
				new DisplayImageOptions.Builder().cacheInMemory(true).build());
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// The list is refreshed every 5 s; rebuild the pages from it.
		return POSITION_NONE;
	}
}
