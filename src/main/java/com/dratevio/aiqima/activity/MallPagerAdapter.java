/*
 * Builds the mall's tabbed pages from the activity's fragment list, titling each page with the
 * classify name at the same index.
 */
package com.dratevio.aiqima.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dratevio.aiqima.model.Counter;

class MallPagerAdapter extends FragmentPagerAdapter {
	final MallActivity activity;
	public MallPagerAdapter(MallActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public int getCount() {
    	return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int idx) {
    	return (Fragment) activity.fragments.get(idx);
    }
	@Override
	public CharSequence getPageTitle(int idx) {
		// Assumes goodsClassifyList is at least as long as fragments and in the same order;
		// entries must be Counter objects.
		return ((Counter)activity.goodsClassifyList.get(idx)).getClassifyName(); 
	}
}
