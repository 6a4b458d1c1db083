/*
 * Click listener that closes the course details screen by finishing its activity.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

class CourseDetailsCloseListener implements View.OnClickListener {
	CourseDetailsCloseListener(CourseDetailsActivity activity) {
		this.activity = activity;
	}

	final CourseDetailsActivity activity;

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
