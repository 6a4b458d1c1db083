package com.dratevio.aiqima.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views so recycled rows skip findViewById.
 */
class RecordViewHolder {
	final ClubListAdapter adapter;
	TextView title;
	TextView value;
	TextView extra;
	TextView status;
	TextView subtitle;
	ImageView icon;

	RecordViewHolder(ClubListAdapter adapter) {
		this.adapter = adapter;
	}
}
