/*
 * Takes the course order list from the broadcast, has the activity sort it, then messages the
 * activity's handler so the list is shown.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.model.Event;

import java.util.List;

/**
 * @说明：课程订单广播接收器
 */
@SuppressWarnings("unchecked")
class CourseOrderListReceiver extends BroadcastReceiver {
	CourseOrderListReceiver(CourseOrderListActivity activity) {
		this.activity = activity;
	}

	final CourseOrderListActivity activity;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!intent.hasExtra("mCourseOrderList")) // another screen's payload on the shared action
			return;
		activity.orders = (List<Event>) intent
				.getSerializableExtra("mCourseOrderList");

		try {
			// Sorting runs before the message so the adapter sees the list in order. An exception
			// from either step stops both and is discarded.
			activity.sortOrders();
			activity.handler.sendEmptyMessage(0);
		} catch (Exception e) {
		}
	}
}
