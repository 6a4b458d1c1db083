/*
 * Refreshes the club list view on each message. It builds a ClubListAdapter over the static
 * allClubs on first use and notifies that adapter afterwards.
 */
package com.dratevio.aiqima.activity;

import android.os.Handler;
import android.os.Message;

import com.dratevio.aiqima.adapter.ClubListAdapter;

class ClubListHandler extends Handler {
	final ClubListActivity activity;

	ClubListHandler(ClubListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The message content is ignored. While allClubs is null, nothing happens.
		if (activity.clubAdapter == null) {
			if (ClubListActivity.allClubs != null) {
				activity.clubAdapter = new ClubListAdapter(activity,
						ClubListActivity.allClubs);
				activity.clubListView.setAdapter(activity.clubAdapter);
			}
		} else {
			if (ClubListActivity.allClubs != null) {
				activity.clubAdapter.notifyDataSetChanged();
			}
		}
	}
}
