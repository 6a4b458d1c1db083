/*
 * Turns a signal into a list update on the activity. The message content is ignored, and
 * activity.courses, courseAdapter and courseList are read as shared state that CoachCourseReceiver
 * fills in before sending the message.
 */
package com.dratevio.aiqima.activity;

import android.os.Handler;
import android.os.Message;

import com.dratevio.aiqima.adapter.CoachCourseAdapter;

class CoachCourseHandler extends Handler{

	final CoachCourseDetailsActivity activity;  
	
	CoachCourseHandler(CoachCourseDetailsActivity pActivity){
		activity = pActivity;
	}
	
	// Creates the adapter once the course list has arrived, refreshes it afterwards.
	@Override
	public void handleMessage(Message msg) {
		// While courses is still null the screen is left untouched, so a later message can still
		// build the adapter.
		if (activity.courseAdapter == null) {  
			if (activity.courses != null) {
				activity.courseAdapter = new CoachCourseAdapter(activity, activity.courses);
				activity.courseList.setAdapter(activity.courseAdapter);
			}
		} else {
			if(activity.courses != null){
				activity.courseAdapter.notifyDataSetChanged();
			}
		}
	}
	
}
