/*
 * Keeps the two profile radio buttons in step with the pager: page 0 checks firstRadio and page 1
 * checks secondRadio.
 */
package com.dratevio.aiqima.activity;

import com.dratevio.aiqima.myview.PageChangeListener;

class UserProfilesPageListener implements PageChangeListener {
	final UserProfilesActivity activity;

	UserProfilesPageListener(UserProfilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		switch (position) {
		case 0:
			activity.firstRadio.setChecked(true);
			break;
		case 1:
			activity.secondRadio.setChecked(true);
			break;
		// Any other position leaves both radios as they are.
		default:
			break;
		}
	}
}
