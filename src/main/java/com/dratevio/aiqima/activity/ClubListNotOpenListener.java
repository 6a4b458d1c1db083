/*
 * Shows the short toast 暂未开放 on click and does nothing else.
 */
package com.dratevio.aiqima.activity;

import android.view.View;
import android.widget.Toast;

class ClubListNotOpenListener implements View.OnClickListener {
	final ClubListActivity activity;

	ClubListNotOpenListener(ClubListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity, "暂未开放", Toast.LENGTH_SHORT).show();
	}
}
