package com.dratevio.aiqima.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dratevio.aiqima.model.Review;
import com.dratevio.aiqima.myview.SelectPayMethodDialog;

class GoOnPayClickListener implements View.OnClickListener {
	final RiderOrderAdapter activity;
	private final Review order;

	GoOnPayClickListener(RiderOrderAdapter activity, Review order) {
		this.activity = activity;
		this.order = order;
	}

	/**
	 * Reopens payment for this order with the goonpay action, orderType 4 (group ride)
	 * and the order's getOrderId value as orderId.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, SelectPayMethodDialog.class);
		intent.setAction("com.dratevio.aiqima.intent.goonpay");
		Bundle bundle = new Bundle();
		bundle.putInt("orderType", 4);
		bundle.putLong("orderId", order.getOrderId());
		intent.putExtras(bundle);
		activity.context.startActivity(intent);
	}
}
