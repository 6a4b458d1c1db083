/*
 * Closes the cityList screen on click through finish(), without passing any city back.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

class CityListCloseListener implements View.OnClickListener {
	final cityList activity;

	CityListCloseListener(cityList activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
