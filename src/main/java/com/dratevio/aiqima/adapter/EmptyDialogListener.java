/*
 * Dialog button handler tied to a CancelOrderClickListener; its onClick does nothing, so the order
 * is left untouched.
 */
package com.dratevio.aiqima.adapter;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {
	final CancelOrderClickListener host;

	EmptyDialogListener(CancelOrderClickListener host) {
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
