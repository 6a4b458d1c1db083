/*
 * Caches one address row's checkbox, name, details and edit-button views, filled by AddressAdapter
 * and reused through the row tag.
 */
package com.dratevio.aiqima.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

class AddressViewHolder {
	final AddressAdapter adapter;
	CheckBox checkBox;
	TextView name;
	TextView details;
	LinearLayout editButton;

	AddressViewHolder(AddressAdapter adapter) {
		this.adapter = adapter;
	}
}
