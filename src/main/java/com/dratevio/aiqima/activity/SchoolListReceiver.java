/*
 * Stores the broadcast's "mClubList" as the screen's schools, then sends an empty message to
 * SchoolListHandler. That handler builds or refreshes the adapter on its own thread.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.model.ClubSummary;

import java.util.List;

class SchoolListReceiver extends BroadcastReceiver {
    
	final SchoolListActivity schoolListActivity;
	SchoolListReceiver(SchoolListActivity schoolListActivity) {
	    this.schoolListActivity = schoolListActivity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		schoolListActivity.schools = (List<ClubSummary>) intent
				.getSerializableExtra("mClubList");
		schoolListActivity.handler.sendEmptyMessage(0);
	}

}
