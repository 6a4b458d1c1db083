/*
 * Builds one TextView tab per adapter page inside a wrap-width LinearLayout. setViewPager
 * registers the indicator as the pager's page listener and builds the tabs. notifyDataSetChanged
 * rebuilds them. setCurrentItem recolours all tabs and centres the chosen one; it runs on each
 * build and on each onPageSelected.
 */
package com.dratevio.aiqima.view.pagerindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrollable strip with one tab per pager page, titled by the adapter's page titles. A tab click
 * shows its page; the selected page's tab is marked and scrolled into view.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
	private final LinearLayout tabLayout;
	private ViewPager pager;

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabLayout = new LinearLayout(context);
		// Wrap width lets the row grow wider than this view, which gives it room to scroll.
		addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(ViewPager view) {
		pager = view;
		// ViewPager keeps one listener set this way, so this replaces any listener set earlier.
		pager.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	/**
	 * Needs setViewPager first and a pager adapter; call it again whenever the pages or titles
	 * change.
	 */
	public void notifyDataSetChanged() {
		tabLayout.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		// 16 dp: at density 2 that is 32 px at the sides and 16 px above and below.
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < adapter.getCount(); i++) {
			final int index = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(pad, pad / 2, pad, pad / 2);
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(index);
				}
			});
			tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		setCurrentItem(pager.getCurrentItem());
	}

	public void setCurrentItem(int item) {
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			TextView tab = (TextView) tabLayout.getChildAt(i);
			tab.setTextColor(i == item ? 0xFF3BB57A : 0xFF666666);
			tab.setBackgroundColor(i == item ? 0xFFE8F5EE : 0x00000000);
		}
		// getChildAt returns null for an index with no tab, which skips the scroll.
		final View selected = tabLayout.getChildAt(item);
		if (selected != null) {
			// Posted so the tab's left edge and width come from a finished layout.
			post(new Runnable() {
				@Override
				public void run() {
					// Centres the tab: left 400 and width 100 in a 300-wide view scroll to 300,
					// putting the tab at 100..200.
					smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
				}
			});
		}
	}

	@Override
	public void onPageSelected(int position) {
		setCurrentItem(position);
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
