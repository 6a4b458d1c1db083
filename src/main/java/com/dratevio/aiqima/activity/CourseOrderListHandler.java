/*
 * On any message, builds the course order adapter over the activity's orders the first time they
 * are available and attaches it to the list view. Later messages only notify the existing adapter.
 */
package com.dratevio.aiqima.activity;

import android.os.Handler;
import android.os.Message;

import com.dratevio.aiqima.adapter.CourseOrderAdapter;

class CourseOrderListHandler extends Handler {
	CourseOrderListHandler(CourseOrderListActivity activity) {
		this.activity = activity;
	}

	final CourseOrderListActivity activity;

	@Override
	public void handleMessage(Message msg) {
		// While orders is still null nothing happens, so a message that arrives before any data is
		// harmless.
		if (activity.orderAdapter == null) {
			if (activity.orders != null) {
				activity.orderAdapter = new CourseOrderAdapter(activity.orders,
						activity);
				activity.listView.setAdapter(activity.orderAdapter);
			}
		} else {
			if (activity.orders != null) {
				activity.orderAdapter.notifyDataSetChanged();
			}
		}
	}
}
