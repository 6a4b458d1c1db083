/*
 * Opens AddRiderInfoActivity to edit one rider, passing the Option captured at bind time under
 * "mRiderInfo"; RiderInfoAdapter attaches a new instance to each row's edit button on every bind.
 */
package com.dratevio.aiqima.adapter;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.AddRiderInfoActivity;
import com.dratevio.aiqima.model.Option;

class RiderEditClickListener implements View.OnClickListener {
	final RiderInfoAdapter adapter;
	private final Option riderInfo;

	RiderEditClickListener(RiderInfoAdapter adapter, Option riderInfo) {
		this.adapter = adapter;
		this.riderInfo = riderInfo;
	}

	@Override
	public void onClick(final View v) {
		Intent intent = new Intent(adapter.context, AddRiderInfoActivity.class);
		intent.putExtra("mRiderInfo", riderInfo);
		adapter.context.startActivity(intent);
	}
}
