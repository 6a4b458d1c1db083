/*
 * Carries out a confirmed rider order cancellation for CancelOrderClickListener: it builds a
 * CancelOrderRequest with the row's params, then removes the Review from the RiderOrderAdapter
 * items and redraws the list.
 */
package com.dratevio.aiqima.adapter;

import android.content.DialogInterface;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.model.Review;
import com.dratevio.aiqima.net.CancelOrderRequest;

class CancelOrderDialogListener implements DialogInterface.OnClickListener {
	final CancelOrderClickListener cancelListener;
	private final RequestParams params;
	private final Review order;

	CancelOrderDialogListener(CancelOrderClickListener cancelListener,
			RequestParams params, Review order) {
		this.cancelListener = cancelListener;
		this.params = params;
		this.order = order;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new CancelOrderRequest(cancelListener.adapter.context,"http://orders.example:8000/api/cancel_order", params);
		// The local removal does not wait on the request; an order missing from items leaves the
		// list unchanged.
		cancelListener.adapter.items.remove(order);
		cancelListener.adapter.notifyDataSetChanged();
	}

}
