/*
 * Serves the profile screen's fragments from the activity's fragments list, so the page count and
 * page order follow that list.
 */
package com.dratevio.aiqima.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class UserProfilesPagerAdapter extends FragmentPagerAdapter {
	final UserProfilesActivity activity;

	public UserProfilesPagerAdapter(UserProfilesActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return activity.fragments.get(position);
	}
}
