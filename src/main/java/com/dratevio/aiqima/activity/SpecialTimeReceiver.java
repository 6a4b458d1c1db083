package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import com.dratevio.aiqima.model.HorseSlot;

/**
 * Fills the activity's time list from the broadcast, then nudges its handler.
 */
class SpecialTimeReceiver extends BroadcastReceiver {
	final SpecialTimeActivity activity;

	SpecialTimeReceiver(SpecialTimeActivity activity) {
		super();
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onReceive(Context context, Intent intent) {
		// The list is stored before the handler message goes out, so the handler sees the new
		// list. Another screen's payload on the shared action is ignored.
		if (!intent.hasExtra("lists"))
			return;
		activity.times = (List<HorseSlot>) intent
				.getSerializableExtra("lists");
		activity.handler.sendEmptyMessage(0);
	}
}
