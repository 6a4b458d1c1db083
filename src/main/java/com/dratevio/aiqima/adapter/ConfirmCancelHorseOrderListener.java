/*
 * When the user confirms, sends the cancel request with the order's parameters, removes the order
 * from the adapter's list and refreshes the list view.
 */
package com.dratevio.aiqima.adapter;

import android.content.DialogInterface;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.model.Book;
import com.dratevio.aiqima.net.CancelOrderRequest;

class ConfirmCancelHorseOrderListener implements DialogInterface.OnClickListener {
    final CancelHorseOrderClickListener outer;
    private final RequestParams params;
    private final Book order;

    ConfirmCancelHorseOrderListener(CancelHorseOrderClickListener outer, RequestParams params, Book order) {
        this.outer=outer;
        this.params=params;
        this.order=order;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new CancelOrderRequest(outer.adapter.context, "http://orders.example:8000/api/cancel_order", params);
        // The order leaves the list within this same call, and nothing here checks the outcome of
        // the request first.
        outer.adapter.items.remove(order);
        outer.adapter.notifyDataSetChanged();
    }
}
