/*
 * Opens the coach course details screen for the tapped row, passing the coach at that position in
 * the activity's coaches list as the "coach" extra.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class CoachListItemClickListener implements AdapterView.OnItemClickListener {
	CoachListItemClickListener(CoachListActivity activity) {
		this.activity = activity;
	}

	final CoachListActivity activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.intent = new Intent(activity, CoachCourseDetailsActivity.class);
		// The position indexes activity.coaches directly, so that list must match the rows the
		// adapter shows. The element must be Serializable or the cast throws.
		activity.intent.putExtra("coach", (Serializable) activity.coaches.get(position));
		activity.startActivity(activity.intent);
	}
}
