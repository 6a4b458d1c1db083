/*
 * Caches the six views of one coach row, filled by CoachListAdapter on inflation and reused
 * through the tag.
 */
package com.dratevio.aiqima.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CoachViewHolder {
	final CoachListAdapter adapter;
	TextView name;
	TextView price;
	TextView address;
	ImageView photo;
	TextView level;
	TextView sellCount;

	CoachViewHolder(CoachListAdapter adapter) {
		this.adapter = adapter;
	}
}
