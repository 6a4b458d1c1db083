/*
 * Caches the views of one rider group row so RiderGroupAdapter can rebind a recycled row without
 * looking them up again.
 */
package com.dratevio.aiqima.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RiderGroupViewHolder {
	ImageView photoView;
	TextView nameView;
	TextView addressView;
	TextView dateDescView;
	TextView priceView;
	TextView numberView;

	final RiderGroupAdapter adapter;

	RiderGroupViewHolder(RiderGroupAdapter pAdapter) {
		this.adapter = pAdapter;
	}
}
