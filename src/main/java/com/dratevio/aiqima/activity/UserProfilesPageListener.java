package com.dratevio.aiqima.activity;

import com.dratevio.aiqima.myview.PageChangeListener;

class UserProfilesPageListener implements PageChangeListener {
	final UserProfilesActivity activity;

	UserProfilesPageListener(UserProfilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// Keeps the radio buttons in step with swipes. Page 0 checks the first and page 1 the
		// second; other pages change nothing.
		switch (arg0) {
		case 0:
			activity.firstRadio.setChecked(true);
			break;
		case 1:
			activity.secondRadio.setChecked(true);
			break;
		default:
			break;
		}
	}
}
