/*
 * Shows a light-themed confirmation dialog when a horse order's cancel control is clicked.
 * Confirming passes the prebuilt request parameters and the order to
 * ConfirmCancelHorseOrderListener. Declining goes to DismissHorseOrderDialogListener, whose
 * onClick is empty.
 */
package com.dratevio.aiqima.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.model.Book;

class CancelHorseOrderClickListener implements View.OnClickListener {
    /**
     * Package-visible so ConfirmCancelHorseOrderListener can reach this adapter's context, items
     * and notifyDataSetChanged through outer.adapter.
     */
    final HorseOrderListAdapter adapter;
    private final RequestParams params;
    private final Book order;

    CancelHorseOrderClickListener(HorseOrderListAdapter adapter, RequestParams params, Book order) {
        this.adapter=adapter;
        this.params=params;
        this.order=order;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(adapter.context, AlertDialog.THEME_HOLO_LIGHT);
        dlgBuilder.setIconAttribute(android.R.attr.alertDialogIcon).setTitle("提示").setMessage("确定取消订单？")
                .setPositiveButton("确定", new ConfirmCancelHorseOrderListener(this, params, order))
                .setNegativeButton("取消", new DismissHorseOrderDialogListener(this)).create().show();
    }
}
