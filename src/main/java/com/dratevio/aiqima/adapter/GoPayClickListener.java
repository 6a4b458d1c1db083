package com.dratevio.aiqima.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dratevio.aiqima.model.Book;
import com.dratevio.aiqima.myview.SelectPayMethodDialog;

class GoPayClickListener implements View.OnClickListener {
    final HorseOrderListAdapter adapter;
    private final Book order;

    GoPayClickListener(HorseOrderListAdapter adapter, Book order) {
        this.adapter = adapter;
        this.order = order;
    }

    /**
     * Opens the pay-method screen for this order. orderType 1 matches the horse order_type, and
     * orderId is the same getOrderId value shown as the order number.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, SelectPayMethodDialog.class);
        intent.setAction("com.dratevio.aiqima.intent.goonpay");
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", 1);
        bundle.putLong("orderId", order.getOrderId());
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
