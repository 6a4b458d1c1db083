/*
 * Serves the main screen's pages straight from the activity's fragments list.
 */
package com.dratevio.aiqima.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MainPagerAdapter extends FragmentPagerAdapter {
	final MainActivity activity;
	public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Read from the activity on every call, so the page count follows whatever the list holds
		// at that moment.
		return activity.fragments.size();
	}

	@Override
	public Fragment getItem(int idx) {
		return (Fragment) activity.fragments.get(idx);
	}
	
	
}
