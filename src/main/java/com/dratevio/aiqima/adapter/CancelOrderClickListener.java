/*
 * Asks for confirmation before cancelling a rider order. A tap shows a light-themed alert whose
 * confirm button hands the stored request params and Review to CancelOrderDialogListener, and
 * whose cancel button gets an EmptyDialogListener.
 */
package com.dratevio.aiqima.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.model.Review;

class CancelOrderClickListener implements View.OnClickListener {
	final RiderOrderAdapter adapter;
	private final RequestParams params;
	private final Review order;

	CancelOrderClickListener(RiderOrderAdapter pAdapter, RequestParams params,
			Review order) {
		this.adapter = pAdapter;
		this.params = params;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		// The params and order reach the confirm listener unchanged; RiderOrderAdapter builds them
		// for each row.
		new AlertDialog.Builder(adapter.context, AlertDialog.THEME_HOLO_LIGHT)
				.setIconAttribute(android.R.attr.alertDialogIcon)
				.setTitle("提示").setMessage("确定取消订单？")
				.setPositiveButton("确定",
						new CancelOrderDialogListener(this, params, order))
				.setNegativeButton("取消", new EmptyDialogListener(this))
				.create().show();
	}

}
