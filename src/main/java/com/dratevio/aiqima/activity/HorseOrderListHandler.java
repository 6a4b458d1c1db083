/*
 * On any message, creates the horse order adapter over the activity's orders once they exist and
 * attaches it to the list view. Later messages only notify the existing adapter.
 */
package com.dratevio.aiqima.activity;

import android.os.Handler;
import android.os.Message;

import com.dratevio.aiqima.adapter.HorseOrderListAdapter;

class HorseOrderListHandler extends Handler {
	HorseOrderListHandler(HorseOrderListActivity activity) {
		this.activity = activity;
	}

	final HorseOrderListActivity activity;

	@Override
	public void handleMessage(Message msg) {
		// While orders is null nothing happens, so an early message is harmless.
		if (activity.orderAdapter == null) {
			if (activity.orders != null) {
				activity.orderAdapter = new HorseOrderListAdapter(activity,
						activity.orders);
				activity.orderAdapter.notifyDataSetChanged();
				activity.orderListView.setAdapter(activity.orderAdapter);
			}
		} else {
			if (activity.orders != null) {
				activity.orderAdapter.notifyDataSetChanged();
			}
		}
	}
}
