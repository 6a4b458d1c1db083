/*
 * Stores the course list carried in the "coachCourseList" extra on the activity, then sends an
 * empty message so CoachCourseHandler applies it on the handler's thread.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

class CoachCourseReceiver extends BroadcastReceiver {

	final CoachCourseDetailsActivity activity;
	
	CoachCourseReceiver(CoachCourseDetailsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
			// A missing extra yields null, which the handler treats as nothing to show.
			activity.courses = (List) intent.getSerializableExtra("coachCourseList");
			activity.handler.sendEmptyMessage(0);
	}

}
