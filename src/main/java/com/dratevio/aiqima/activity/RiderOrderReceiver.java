/*
 * Receives the order-list broadcast and replaces the order screen's orders with its
 * "mRiderOrderList" extra. It then hands the list to the adapter and lets the screen sort it.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.model.Review;

import java.util.List;

class RiderOrderReceiver extends BroadcastReceiver {

	final RiderGroupOrderActivity riderGroupOrderActivity;

	RiderOrderReceiver(RiderGroupOrderActivity riderGroupOrderActivity) {
		this.riderGroupOrderActivity = riderGroupOrderActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// The unchecked cast needs the extra to hold Reviews; another screen's payload is ignored.
		if (!intent.hasExtra("mRiderOrderList"))
			return;
		this.riderGroupOrderActivity.orders = (List<Review>) intent
				.getSerializableExtra("mRiderOrderList");
		this.riderGroupOrderActivity.adapter
				.setItems(this.riderGroupOrderActivity.orders);
		// Sorting runs after the adapter has been given the new list, on the screen's newly
		// assigned orders.
		this.riderGroupOrderActivity.sortOrders();

	}

}
