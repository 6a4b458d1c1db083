/*
 * Receives the club list broadcast and sorts it with sortByDistance(true). It then reorders the
 * static allClubs so that clubs with a nonzero minimum price come first and clubs priced 0 come
 * last. Finally it messages the handler so the list view is refreshed.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import com.dratevio.aiqima.model.ClubSummary;

class ClubListReceiver extends BroadcastReceiver {
	final ClubListActivity activity;

	ClubListReceiver(ClubListActivity activity) {
		super();
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onReceive(Context context, Intent intent) {
		ClubListActivity.allClubs = (List<ClubSummary>) intent
				.getSerializableExtra("mClubList");
		// Sorting happens before partitioning, so each group keeps the order that sortByDistance
		// produced.
		activity.sortByDistance(true);
		for (int i = 0; i < ClubListActivity.allClubs.size(); i++) {
			// Clubs with min price 0 are moved to the end of allClubs, and the rest come first. Both
			// groups keep their sorted order.
			if (ClubListActivity.allClubs.get(i).getMinPrice() == 0) {
				activity.filteredClubs.add(ClubListActivity.allClubs.get(i));
			} else {
				activity.displayClubs.add(ClubListActivity.allClubs.get(i));
			}
		}
		// Refills allClubs with displayClubs first, then filteredClubs. For example, the sorted
		// list A(price 0), B(50), C(30) becomes B, C, A.
		ClubListActivity.allClubs.clear();
		for (int i = 0; i < activity.displayClubs.size(); i++) {
			ClubListActivity.allClubs.add(activity.displayClubs.get(i));
		}
		for (int i = 0; i < activity.filteredClubs.size(); i++) {
			ClubListActivity.allClubs.add(activity.filteredClubs.get(i));
		}
		activity.handler.sendEmptyMessage(0);
	}
}
