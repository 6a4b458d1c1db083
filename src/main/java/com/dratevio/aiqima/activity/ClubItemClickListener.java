/*
 * Opens ClubDetailsActivity for the tapped club and passes the club as the mClub extra.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class ClubItemClickListener implements AdapterView.OnItemClickListener {
	final ClubListActivity activity;

	ClubItemClickListener(ClubListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.pendingIntent = new Intent(activity,
				ClubDetailsActivity.class);
		// Indexes the static allClubs, so row positions must follow that list's order as reordered
		// by ClubListReceiver.
		activity.pendingIntent.putExtra("mClub",
				(Serializable) ClubListActivity.allClubs.get(position));
		activity.startActivity(activity.pendingIntent);
	}
}
