/*
 * Opens the details screen for a tapped group. The element at the clicked position of groupList is
 * passed as the "mRiderGroup" serializable extra.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class RiderGroupItemClickListener implements AdapterView.OnItemClickListener {

	final RiderGroupActivity riderGroupActivity;

	RiderGroupItemClickListener(RiderGroupActivity riderGroupActivity) {
		this.riderGroupActivity = riderGroupActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this.riderGroupActivity,
				RiderActDetailsActivity.class);
		// The element must be Serializable for this cast. RiderGroupReceiver gives the adapter the
		// same groupList reference, so list positions line up with it.
		intent.putExtra("mRiderGroup", (Serializable) this.riderGroupActivity.groupList.get(position));
		this.riderGroupActivity.startActivity(intent);

	}

}
