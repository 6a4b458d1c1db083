/*
 * Holds the views of one mall order row, from order number and payment status to the cancel and
 * pay buttons, together with the MallOrderListAdapter that owns it.
 */
package com.dratevio.aiqima.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class ActivityViewHolder {
	TextView orderIdView;
	TextView payStatusView;
	TextView goodsSizeView;
	TextView goodsCountView;
	TextView orderTimeView;
	TextView postFeeView;
	TextView goodsNameView;
	TextView totalView;
	LinearLayout statusLayout;
	TextView cancelView;
	TextView payView;
	
	final MallOrderListAdapter adapter;
	
	ActivityViewHolder(MallOrderListAdapter pAdapter){
		this.adapter = pAdapter;
	}
}
