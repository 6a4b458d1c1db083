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
		activity.pendingCourses.add((HorseRecord) activity.courses.get(4));
		activity.pendingCourses.add((HorseRecord) activity.courses.get(5));
		activity.courseAdapter.setItems(activity.pendingCourses);
	}
}
