/*
 * Holds the name, price, area, distance, address and logo views of one ClubListAdapter row for
 * reuse.
 */
package com.dratevio.aiqima.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RecordViewHolder {
	final ClubListAdapter adapter;
	TextView clubNameView;
	TextView priceView;
	TextView areaView;
	TextView distanceView;
	TextView addressView;
	ImageView logoView;

	RecordViewHolder(ClubListAdapter adapter) {
		this.adapter = adapter;
	}
}
