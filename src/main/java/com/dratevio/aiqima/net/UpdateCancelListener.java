/*
 * Cancel listener for the update dialog; it keeps the UpdateHandler but does nothing when the
 * dialog is cancelled.
 */
package com.dratevio.aiqima.net;

import android.content.DialogInterface;

	final class UpdateCancelListener implements
			DialogInterface.OnCancelListener {
		final UpdateHandler handler;

		UpdateCancelListener(UpdateHandler handler) {
			this.handler = handler;
		}

		@Override
		public void onCancel(DialogInterface dialog) {

		}

	}
