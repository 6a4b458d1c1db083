/*
 * Holds the views of one horse-order row so that HorseOrderListAdapter can rebind a recycled row
 * without searching its layout again; the constructor sets only the adapter, and every view field
 * stays null until filled.
 */
package com.dratevio.aiqima.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class HorseOrderViewHolder {
	final HorseOrderListAdapter adapter;
	TextView orderIdView;
	TextView payStatusView;
	TextView consumptionCodeView;
	TextView clubView;
	TextView playTimeView;
	TextView playTypeView;
	TextView playerCountView;
	TextView insuranceView;
	TextView totalPriceView;
	TextView cancelView;
	TextView payView;
	LinearLayout statusLayout;

	HorseOrderViewHolder(HorseOrderListAdapter adapter) {
		this.adapter = adapter;
	}
}
