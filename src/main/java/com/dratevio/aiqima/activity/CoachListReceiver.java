/*
 * Takes the coach list from the broadcast's "coachList" extra, stores it on the activity, then
 * sends empty message 0 to the activity's handler.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * @说明：教练大道广播接收器
 */
@SuppressWarnings("unchecked")
class CoachListReceiver extends BroadcastReceiver {
	CoachListReceiver(CoachListActivity activity) {
		this.activity = activity;
	}

	final CoachListActivity activity;

	@Override
	public void onReceive(Context context, Intent intent) {

		// This replaces the activity's list reference outright. If the extra is absent,
		// getSerializableExtra returns null and coaches becomes null.
		activity.coaches = (List) intent
				.getSerializableExtra("coachList");
		activity.handler.sendEmptyMessage(0);
	}
}
