/*
 * Opens ClubSearchActivity with request code 1333 and keeps the intent in pendingIntent. The
 * result comes back through ClubListActivity's onActivityResult.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.view.View;

class ClubSearchOpenListener implements View.OnClickListener {
	final ClubListActivity activity;

	ClubSearchOpenListener(ClubListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pendingIntent = new Intent(activity, ClubSearchActivity.class);
		activity.startActivityForResult(activity.pendingIntent, 1333);
	}
}
