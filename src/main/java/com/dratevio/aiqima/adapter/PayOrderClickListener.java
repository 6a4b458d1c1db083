/*
 * Starts SelectPayMethodDialog with the go-on-pay action and a bundle holding order type 3 and the
 * Commodity's order id.
 */
package com.dratevio.aiqima.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dratevio.aiqima.model.Commodity;
import com.dratevio.aiqima.myview.SelectPayMethodDialog;

class PayOrderClickListener implements View.OnClickListener {
	
	final MallOrderListAdapter adapter;
	private final Commodity order;

	PayOrderClickListener(MallOrderListAdapter adapter, Commodity order){
		this.adapter = adapter;
		this.order = order;
		
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, SelectPayMethodDialog.class);
		intent.setAction("com.dratevio.aiqima.intent.goonpay");
		Bundle bundle = new Bundle();
		bundle.putInt("orderType", 3);
		// The id is read when the button is tapped, not when the listener was created.
		bundle.putLong("orderId", order.getOrderId());
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}

	
}
