package com.dratevio.aiqima.activity;

import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener {
	final cityList activity;

	CityItemClickListener(cityList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// Passes column 1 of the clicked row of cityArray to finishWithCity.
		activity.finishWithCity(activity.cityArray[arg2][1]);
	}
}
