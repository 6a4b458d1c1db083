/*
 * Asks the user, in a light-themed alert dialog, to confirm cancelling a mall order. The positive
 * button gets a CancelOrderConfirmListener built from this listener, the prebuilt request
 * parameters and the order. The negative button gets a NoOpDialogListener.
 */
package com.dratevio.aiqima.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.model.Commodity;

class CancelMallOrderClickListener implements View.OnClickListener {
    /**
     * Package-visible; its context builds the dialog.
     */
    final MallOrderListAdapter adapter;
    private final RequestParams params;
    private final Commodity order;

    CancelMallOrderClickListener(MallOrderListAdapter adapter, RequestParams params, Commodity order) {
        this.adapter=adapter;
        this.params=params;
        this.order=order;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(adapter.context, AlertDialog.THEME_HOLO_LIGHT);
        dlgBuilder.setIconAttribute(android.R.attr.alertDialogIcon).setTitle("提示").setMessage("确定取消订单？")
                .setPositiveButton("确定", new CancelOrderConfirmListener(this, params, order))
                .setNegativeButton("取消", new NoOpDialogListener(this)).create().show();
    }
}
