/*
 * Handles the cancel button of an order row in CourseOrderAdapter, holding the order and its
 * prepared request parameters until the user answers a confirmation dialog.
 */
package com.dratevio.aiqima.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.model.Event;

class CancelCourseOrderClickListener implements View.OnClickListener {
	final CourseOrderAdapter adapter;
	private final RequestParams params;
	private final Event order;

	CancelCourseOrderClickListener(CourseOrderAdapter adapter, RequestParams params, Event order) {
		this.adapter = adapter;
		this.params = params;
		this.order = order;
	}

	/**
	 * Asks first; only the positive button sends the cancel request and removes the row.
	 */
	@Override
	public void onClick(View v) {
		// The dialog is built on the adapter's context, so that context must be an Activity for
		// the dialog to show.
		new AlertDialog.Builder(adapter.context,
				AlertDialog.THEME_HOLO_LIGHT)
				.setIconAttribute(android.R.attr.alertDialogIcon)
				.setTitle("提示")
				.setMessage("确定取消订单？")
				.setPositiveButton("确定",
						new ConfirmCancelListener(this, params, order))
				.setNegativeButton("取消", new DismissDialogListener(this))
				.create().show();
	}
}
