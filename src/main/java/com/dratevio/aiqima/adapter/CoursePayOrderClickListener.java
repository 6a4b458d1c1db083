package com.dratevio.aiqima.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dratevio.aiqima.model.Event;
import com.dratevio.aiqima.myview.SelectPayMethodDialog;

class CoursePayOrderClickListener implements View.OnClickListener {
	final CourseOrderAdapter adapter;
	private final Event order;

	CoursePayOrderClickListener(CourseOrderAdapter adapter, Event order) {
		this.adapter = adapter;
		this.order = order;
	}

	/**
	 * Same payment intent as the other go-on-pay path, with the order's getOrderId as orderId,
	 * matching the cancel params.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, SelectPayMethodDialog.class);
		intent.setAction("com.dratevio.aiqima.intent.goonpay");
		Bundle bundle = new Bundle();
		bundle.putInt("orderType", 2);
		bundle.putLong("orderId", order.getOrderId());
		intent.putExtras(bundle);
		adapter.context
				.startActivity(intent);
	}
}
