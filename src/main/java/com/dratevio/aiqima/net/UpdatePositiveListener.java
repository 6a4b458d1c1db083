/*
 * Handles the dialog's update button by starting the APK download through the updater, reached via
 * the handler.
 */
package com.dratevio.aiqima.net;

import android.content.DialogInterface;

final class UpdatePositiveListener implements
		DialogInterface.OnClickListener {

	final UpdateHandler handler;
	
	UpdatePositiveListener(UpdateHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.updater.downloadUpdate();
	}

}
