/*
 * Handles the dialog's ignore button; the click does nothing beyond the dialog's own dismissal.
 */
package com.dratevio.aiqima.net;

import android.content.DialogInterface;

final class UpdateNegativeListener implements DialogInterface.OnClickListener {

	final UpdateHandler handler;

	UpdateNegativeListener(UpdateHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
