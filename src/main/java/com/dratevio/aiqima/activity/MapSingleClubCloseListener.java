/*
 * Closes the single-club map screen when the view it is attached to is clicked.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

class MapSingleClubCloseListener implements View.OnClickListener {	
	final MapSingleClubActivity activity;
	
	MapSingleClubCloseListener(MapSingleClubActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();   
	}

}
