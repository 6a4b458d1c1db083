/*
 * Opens the course details screen for one horse record, fixed at construction and passed as the
 * "mCourse" extra.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.model.HorseRecord;

class HorseStudyClickListener implements View.OnClickListener {
	HorseStudyClickListener(HorseStudyActivity activity, HorseRecord course) {
		this.activity = activity;
		this.course = course;
	}

	final HorseStudyActivity activity;
	/**
	 * Each listener holds its own record, so each clickable item needs its own instance.
	 */
	private final HorseRecord course;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				CourseDetailsActivity.class);
		intent.putExtra("mCourse", course);
		activity.startActivity(intent);
	}
}
