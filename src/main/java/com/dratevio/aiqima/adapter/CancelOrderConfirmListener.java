package com.dratevio.aiqima.adapter;

import android.content.DialogInterface;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.model.Commodity;
import com.dratevio.aiqima.net.CancelOrderRequest;

class CancelOrderConfirmListener implements DialogInterface.OnClickListener {
	final CancelMallOrderClickListener adapter;
	private final RequestParams params;
	private final Commodity order;

	CancelOrderConfirmListener(CancelMallOrderClickListener adapter, RequestParams params,
			Commodity order){
		this.adapter = adapter;
		this.params = params;
		this.order = order;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new CancelOrderRequest(adapter.adapter.context, "http://orders.example:8000/api/cancel_order", params);
		adapter.adapter.items.remove(order);
		adapter.adapter.notifyDataSetChanged();
	}

}
