/*
 * Opens AddUserAddressActivity for one address row. It passes the row's Banner under the
 * mUserAddress extra and starts the activity from the adapter's context, so the edit screen gets
 * the record that row showed.
 */
package com.dratevio.aiqima.adapter;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.AddUserAddressActivity;
import com.dratevio.aiqima.model.Banner;

class EditAddressClickListener implements View.OnClickListener {
	final AddressAdapter adapter;
	private final Banner address;

	EditAddressClickListener(AddressAdapter adapter,
			Banner address) {
		this.adapter = adapter;
		this.address = address;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, AddUserAddressActivity.class);
		intent.putExtra("mUserAddress", address);
		adapter.context
				.startActivity(intent);

	}
}
