/*
 * Takes the horse order list from a broadcast carrying "mHorseOrderList", has the activity sort
 * it, then messages its handler so the list is shown.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.model.Book;

import java.util.List;

/**
 * @说明：马匹订单广播接收器
 */
@SuppressWarnings("unchecked")
class HorseOrderListReceiver extends BroadcastReceiver {
	HorseOrderListReceiver(HorseOrderListActivity activity) {
		this.activity = activity;
	}

	final HorseOrderListActivity activity;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Broadcasts without this key are ignored, so they never overwrite the orders.
		if (!intent.hasExtra("mHorseOrderList"))
			return;
		activity.orders = (List<Book>) intent
				.getSerializableExtra("mHorseOrderList");
		// Sorting runs before the message so the adapter sees the list already ordered.
		activity.sortOrders();
		activity.handler.sendEmptyMessage(0);
	}
}
