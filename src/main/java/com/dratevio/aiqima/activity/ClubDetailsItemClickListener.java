/*
 * Handles a tap on a horse in the club details list. Users who are not logged in are sent to
 * LoginActivity. Logged-in users get the order screen or a toast, depending on how many horses are
 * left. Exceptions raised inside this branch are logged rather than thrown.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ly.lema.LemaApplication;
import com.dratevio.aiqima.model.Stats;
import com.dratevio.aiqima.util.ExceptionLogger;

class ClubDetailsItemClickListener implements AdapterView.OnItemClickListener {
	final ClubDetailsActivity activity;

	ClubDetailsItemClickListener(ClubDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The horse is read before the try, so a position outside horseList throws out of the
		// listener instead of being logged.
		Stats horse = activity.horseList.get(position);
		try {
			// isLoggedIn is a static flag read at tap time, so a login completed elsewhere takes
			// effect on the next tap.
			if (!LemaApplication.isLoggedIn) {
				Intent pendingIntent = new Intent(activity, LoginActivity.class);
				activity.startActivity(pendingIntent);
			} else {
				// Ordering needs getSoldCount() below getTotalCount(). The order screen gets the horse, the
				// club's getClubName() and a fixed action. Otherwise a toast says no horses are
				// left.
				if (horse.getSoldCount() < horse.getTotalCount()) {
					Intent intent = new Intent(activity,
							HorseOrderSubmitActivity.class);
					intent.putExtra("mHorse", horse);
					intent.putExtra("mClubName", activity.club.getClubName());
					intent.setAction("com.dratevio.aiqima.activity.intent.horseorder");
					activity.startActivity(intent);
				} else {
					Toast.makeText(activity, "无剩余马匹可预定，请另选马匹",
							Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	}
}
