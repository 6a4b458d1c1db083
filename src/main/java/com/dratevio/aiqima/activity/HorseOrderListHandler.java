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
		if (activity.orderModel == null) {
			if (activity.orders != null) {
				activity.orderModel = new HorseOrderListAdapter(activity,
						activity.orders);
				activity.orderModel.notifyDataSetChanged();
				activity.orderListView.setAdapter(activity.orderModel);
			}
		} else {
			if (activity.orders != null) {
				activity.orderModel.notifyDataSetChanged();
			}
		}
	}
}
