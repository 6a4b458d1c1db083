/*
 * Makes the clicked slot the only checked one among the activity's slot views, saves its index and
 * returns its time as the result before closing.
 */
package com.dratevio.aiqima.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;

import com.dratevio.aiqima.util.SharedPrefsUtil;

class ChooseTimeClickListener implements View.OnClickListener {
	final ChooseTimeActivity activity;

	ChooseTimeClickListener(ChooseTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < activity.slotViewIds.size(); i++) {
			// A slot is matched by view id. The same index i then selects timeSlots[i] and is
			// stored as currentPosition.
			if (activity.slotViewIds.get(i) != ((CheckedTextView) v).getId()) {
				((CheckedTextView) activity.findViewById(activity.slotViewIds
						.get(i))).setChecked(false);
			} else {
				((CheckedTextView) activity.findViewById(activity.slotViewIds
						.get(i))).setChecked(true);
				SharedPrefsUtil.putInt(activity, "currentPosition", i);
				Intent data = new Intent();
				data.putExtra("mTime", activity.timeSlots[i]);
				activity.setResult(Activity.RESULT_OK, data);
			}
		}
		// finish() runs even if no slot id matches, and then no result is set here.
		activity.finish();
	}

}
