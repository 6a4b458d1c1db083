/*
 * Closes the date-picking screen on click by finishing ChooseDateActivity, without setting a
 * result here.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

class ChooseDateCloseListener implements View.OnClickListener {
	final ChooseDateActivity activity;

	ChooseDateCloseListener(ChooseDateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
