package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

class RiderGroupReceiver extends BroadcastReceiver {
    
	final RiderGroupActivity riderGroupActivity;
	RiderGroupReceiver(RiderGroupActivity riderGroupActivity) {
	    this.riderGroupActivity = riderGroupActivity;	
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		// The broadcast list replaces groupList, and the adapter gets that same reference. Another
		// screen's payload on the shared action is ignored.
		if (!intent.hasExtra("mRiderGroupList"))
			return;
		riderGroupActivity.groupList = (List) intent.getSerializableExtra("mRiderGroupList");
		riderGroupActivity.groupAdapter.setItems(riderGroupActivity.groupList);

	}

}
