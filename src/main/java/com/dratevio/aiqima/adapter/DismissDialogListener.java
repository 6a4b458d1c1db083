package com.dratevio.aiqima.adapter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final CancelOrderClickListener2 cancelListener;

	DismissDialogListener(CancelOrderClickListener2 cancelListener) {
		this.cancelListener = cancelListener;
	}

	/**
	 * Empty; the dialog dismisses itself when this button is pressed.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
