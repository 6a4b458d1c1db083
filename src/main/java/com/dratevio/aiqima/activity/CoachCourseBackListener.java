/*
 * Closes CoachCourseDetailsActivity when its view is clicked, by calling finish on the activity
 * passed at construction.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

class CoachCourseBackListener implements View.OnClickListener {
	final CoachCourseDetailsActivity activity;
	
	CoachCourseBackListener(CoachCourseDetailsActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
