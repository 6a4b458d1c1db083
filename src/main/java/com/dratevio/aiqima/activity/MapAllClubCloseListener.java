/*
 * Closes the map screen that shows all clubs when the view it is attached to is clicked.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

class MapAllClubCloseListener implements View.OnClickListener {	
	final MapAllClubActivity activity;
	
	MapAllClubCloseListener(MapAllClubActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();   
	}

}
