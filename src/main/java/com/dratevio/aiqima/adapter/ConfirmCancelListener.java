/*
 * Confirm handler for cancelling a course order. It builds a CancelOrderRequest with the adapter's
 * context, the cancel endpoint and the prepared params, then removes the order from the adapter's
 * list and refreshes it. The removal happens in the same call and does not check any result of the
 * request.
 */
package com.dratevio.aiqima.adapter;

import android.content.DialogInterface;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.model.Event;
import com.dratevio.aiqima.net.CancelOrderRequest;

class ConfirmCancelListener implements DialogInterface.OnClickListener {
	final CancelCourseOrderClickListener cancelListener;
	private final RequestParams params;
	private final Event order;

	ConfirmCancelListener(CancelCourseOrderClickListener cancelListener, RequestParams params, Event order) {
		this.cancelListener = cancelListener;
		this.params = params;
		this.order = order;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new CancelOrderRequest(cancelListener.adapter.context,"http://server.example:8000/api/cancel_order",
				params); 
		cancelListener.adapter.items.remove(order);
		cancelListener.adapter.notifyDataSetChanged();
		
	}
	
}
