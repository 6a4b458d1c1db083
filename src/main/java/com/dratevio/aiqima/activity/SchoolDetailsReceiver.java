/*
 * Updates the school details screen from two broadcasts, told apart by action. The coach-info
 * action replaces the coach list, refreshes the adapter and shows the count. Any other action is
 * read as a club-details payload and triggers loadDetails, and any exception is logged, not
 * thrown.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.model.ClubDetails;
import com.dratevio.aiqima.util.ExceptionLogger;

import java.util.List;

class SchoolDetailsReceiver extends BroadcastReceiver {

	private final SchoolDetailsActivity schoolDetailsActivity;

	SchoolDetailsReceiver(SchoolDetailsActivity schoolDetailsActivity) {
		this.schoolDetailsActivity = schoolDetailsActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		try {

			if (intent.getAction().equals(
					"com.dratevio.aiqima.biz.CoachBiz.coachinfo")) {
				List coachs = (List) intent
						.getSerializableExtra("coachList");
				schoolDetailsActivity.coachs = coachs;
				schoolDetailsActivity.coachAdapter
						.setItems(schoolDetailsActivity.coachs);

				// Update UI
				schoolDetailsActivity.coachNum_tv
						.setText("" + schoolDetailsActivity.coachs.size() + "名");

			} else {

				// A broadcast without "mClubDetails" sets clubInfo to null before loadDetails
				// runs.
				schoolDetailsActivity.clubInfo = (ClubDetails) intent
						.getSerializableExtra("mClubDetails");

				schoolDetailsActivity.loadDetails();

			}
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}

	}
}
