/*
 * Opens the city list for the tapped province and waits for its result with request code 1. Each
 * provinceArray row holds the province id in column 0 and the name in column 1.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {	
	final ProvinceListActivity activity;
	
	ProvinceItemClickListener(ProvinceListActivity activity){
		this.activity = activity;
	}
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity.context, cityList.class);
		intent.putExtra("provinceid", activity.provinceArray[position][0]);
		intent.putExtra("provincename", activity.provinceArray[position][1]);
		activity.startActivityForResult(intent, 1); 
		// The SDK level string is parsed as a number; the slide-in and fade-out transition is only
		// applied from API level 5, where overridePendingTransition exists.
		if(Integer.valueOf(Build.VERSION.SDK)>= 5){ 
			activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
		} 
	}
}
