/*
 * Finishes the city list with the city for the tapped row: finishWithCity receives column 1 of
 * cityArray at that position.
 */
package com.dratevio.aiqima.activity;

import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener {
	final cityList activity;

	CityItemClickListener(cityList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.finishWithCity(activity.cityArray[position][1]);
	}
}
