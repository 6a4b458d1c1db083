/*
 * Opens CourseDetailsActivity for the tapped row, passing the element of activity.courses at that
 * position under "mCourse". The position must index that list, which is the one CoachCourseHandler
 * built the adapter from.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class CoachCourseItemClickListener implements AdapterView.OnItemClickListener {
	final CoachCourseDetailsActivity activity;
	
	CoachCourseItemClickListener(CoachCourseDetailsActivity pActivity){
		activity = pActivity;
	}
	
	@Override   
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		Intent intent = new Intent(activity, CourseDetailsActivity.class);
		// The cast throws ClassCastException if an element is not Serializable.
		intent.putExtra("mCourse", (Serializable) activity.courses.get(position));
		activity.startActivity(intent);
	} 
	
}
