/*
 * Toggles the checked flag of the rider option in the tapped row, stores the whole riders list in
 * the activity's result intent and redraws the list.
 */
package com.dratevio.aiqima.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dratevio.aiqima.model.Option;

import java.io.Serializable;

class ChooseNamesItemClickListener implements AdapterView.OnItemClickListener {
	final ChooseNamesActivity activity;

	ChooseNamesItemClickListener(ChooseNamesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Option option = activity.riders.get(position);
		if (option != null) {
			if (option.isChecked()) {
				option.setChecked(false);
			} else {
				option.setChecked(true);
			}
			// The whole list goes into mRiderInfoList on every tap. The cast works because
			// ChooseNamesResponseHandler builds riders as an ArrayList.
			activity.resultIntent.putExtra("mRiderInfoList",
					(Serializable) activity.riders);
			activity.adapter.notifyDataSetChanged();
		}
	}
}
