/*
 * Keeps the views of one rider-order row so that RiderOrderAdapter can rebind a recycled row; this
 * includes the cancel and pay controls, which are TextViews. The constructor sets only the
 * adapter.
 */
package com.dratevio.aiqima.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class RiderOrderViewHolder {
	final RiderOrderAdapter adapter;
	TextView orderIdView;
	TextView payStatusView;
	TextView consumptionCodeView;
	TextView activityNameView;
	TextView activityAddressView;
	TextView activityTimeView;
	TextView organizerView;
	TextView telView;
	TextView riderCountView;
	TextView totalPriceView;
	TextView cancelButton;
	TextView payButton;
	LinearLayout statusLayout;

	RiderOrderViewHolder(RiderOrderAdapter adapter) {
		this.adapter = adapter;
	}
}
