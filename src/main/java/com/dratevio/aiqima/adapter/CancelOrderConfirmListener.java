/*
 * Carries out a confirmed mall order cancellation: it builds a CancelOrderRequest with the stored
 * params, then removes the Commodity from the adapter's items and refreshes the list.
 */
package com.dratevio.aiqima.adapter;

import android.content.DialogInterface;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.model.Commodity;
import com.dratevio.aiqima.net.CancelOrderRequest;

class CancelOrderConfirmListener implements DialogInterface.OnClickListener {
	final CancelMallOrderClickListener cancelListener;
	private final RequestParams params;
	private final Commodity order;

	CancelOrderConfirmListener(CancelMallOrderClickListener cancelListener, RequestParams params,
			Commodity order){
		this.cancelListener = cancelListener;
		this.params = params;
		this.order = order;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new CancelOrderRequest(cancelListener.adapter.context, "http://orders.example:8000/api/cancel_order", params);
		// The row is removed right after the request object is built, regardless of the request's
		// outcome. remove drops only the first equal element and does nothing if the order is
		// absent.
		cancelListener.adapter.items.remove(order);
		cancelListener.adapter.notifyDataSetChanged();
	}

}
