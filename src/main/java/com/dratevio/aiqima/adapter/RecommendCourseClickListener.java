/*
 * Opens CourseDetailsActivity for the HorseRecord captured when the row was bound, under the
 * "mCourse" key that CoachCourseItemClickListener also uses for the same activity.
 */
package com.dratevio.aiqima.adapter;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.CourseDetailsActivity;
import com.dratevio.aiqima.model.HorseRecord;

class RecommendCourseClickListener implements View.OnClickListener {
	final RecommendCourseAdapter adapter;
	private final HorseRecord course;

	RecommendCourseClickListener(RecommendCourseAdapter adapter,
			HorseRecord course) {
		this.adapter = adapter;
		this.course = course;
	}

	@Override
	public void onClick(final View v) {
			Intent intent = new Intent(adapter.context , CourseDetailsActivity.class);
			intent.putExtra("mCourse", course);
			adapter.context.startActivity(intent);
	}
}
