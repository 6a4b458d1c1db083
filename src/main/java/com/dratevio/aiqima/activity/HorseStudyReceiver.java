/*
 * Takes the course list from the broadcast, lets the activity fill its course views, then hands
 * the adapter the courses at positions 4 and 5.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.model.HorseRecord;

import java.util.List;

/**
 * @说明：马匹学习广播接收器
 */
@SuppressWarnings("unchecked")
class HorseStudyReceiver extends BroadcastReceiver {
	HorseStudyReceiver(HorseStudyActivity activity) {
		this.activity = activity;
	}

	final HorseStudyActivity activity;

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.courses = (List<HorseRecord>) intent
				.getSerializableExtra("mCoachCourseList");
		activity.fillCourses();
		activity.pendingCourses.clear();
		// Math.min clamps both ends to the list size, so short lists give an empty or partial
		// range instead of throwing. For example, 5 courses give range 4 to 5 (one item), and 3
		// give 3 to 3 (none).
		activity.pendingCourses.addAll(activity.courses.subList(Math.min(4, activity.courses.size()), Math.min(6, activity.courses.size())));
		activity.courseAdapter.setItems(activity.pendingCourses);
	}
}
