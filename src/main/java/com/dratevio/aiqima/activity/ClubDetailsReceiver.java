package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import com.dratevio.aiqima.model.ClubDetails;
import com.dratevio.aiqima.model.KeyValue;
import com.dratevio.aiqima.model.Stats;
import com.dratevio.aiqima.util.LogUtil;

class ClubDetailsReceiver extends BroadcastReceiver {
	final ClubDetailsActivity activity;

	ClubDetailsReceiver(ClubDetailsActivity activity) {
		super();
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// 更新ui
			final String action = intent.getAction();
			// The action decides the payload: a horse list, a weather list, or club details for
			// any other action that carries them.
			if ("com.dratevio.aiqima.biz.horsebiz.horseinfo".equals(action)) {
				activity.horseList = (List<Stats>) intent
						.getSerializableExtra("mHorses");
				activity.horseAdapter.setItems(activity.horseList);
			} else if ("com.dratevio.aiqima.activity.weatherdata".equals(action)) {
				activity.weatherData = (List<KeyValue>) intent
						.getSerializableExtra("mWeathersList");
				// Only the weather entry at index 1 is shown, as getMinTemp()~getMaxTemp()℃. A list with
				// fewer than two entries throws, and the catch below swallows it.
				KeyValue kv = activity.weatherData.get(1);
				activity.tempView.setText(kv.getMinTemp() + "~" + kv.getMaxTemp()
						+ "℃");
				activity.updateWeatherIcon(kv);
			} else if (intent.hasExtra("mClubDetails")) {
				activity.clubInfo = (ClubDetails) intent
						.getSerializableExtra("mClubDetails");
				if (activity.clubInfo != null) {
					activity.loadClubInfo();
				}
			}
			LogUtil.log("TAG", "broad==============================");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
