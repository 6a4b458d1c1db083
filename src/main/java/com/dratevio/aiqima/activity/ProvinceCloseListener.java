/*
 * Closes the province list screen when the view it is attached to is clicked.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

class ProvinceCloseListener implements View.OnClickListener {	
	final ProvinceListActivity activity;
	
	ProvinceCloseListener(ProvinceListActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
