/*
 * Closes CoachListActivity when its view is clicked, by calling finish on the activity given at
 * construction.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

class CoachListBackListener implements View.OnClickListener {
	final CoachListActivity activity;
	
	CoachListBackListener(CoachListActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
