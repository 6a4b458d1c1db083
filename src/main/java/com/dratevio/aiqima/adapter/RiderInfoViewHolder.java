/*
 * Caches the checkbox, name, ID and edit-button views of one rider row for RiderInfoAdapter's
 * recycled rows.
 */
package com.dratevio.aiqima.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

class RiderInfoViewHolder {
	CheckBox checkBox;
	TextView nameView;
	TextView idView;

	LinearLayout editLayout;

	final RiderInfoAdapter adapter;

	RiderInfoViewHolder(RiderInfoAdapter pAdapter) {
		this.adapter = pAdapter;
	}
}
