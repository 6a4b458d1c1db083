/*
 * Holds a slot row's time, name, date and price views for SpecialTimeAdapter, reused via tag.
 */
package com.dratevio.aiqima.adapter;

import android.widget.TextView;

class SpecialTimeViewHolder {
	final SpecialTimeAdapter adapter;
	TextView timePeriod;
	TextView name;
	TextView date;
	TextView price;

	SpecialTimeViewHolder(SpecialTimeAdapter adapter) {
		this.adapter = adapter;
	}
}
