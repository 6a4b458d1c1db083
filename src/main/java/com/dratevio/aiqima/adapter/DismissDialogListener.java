/*
 * Dialog button handler whose onClick does nothing, so pressing it cancels no order and leaves the
 * course order list unchanged.
 */
package com.dratevio.aiqima.adapter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final CancelCourseOrderClickListener cancelListener;

	DismissDialogListener(CancelCourseOrderClickListener cancelListener) {
		this.cancelListener = cancelListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
