package com.dratevio.aiqima.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class ActivityViewHolder {
	TextView nameView;
	TextView addressView;
	TextView timeView;
	TextView organizerView;
	TextView telView;
	TextView countView;
	TextView priceView;
	TextView totalView;
	LinearLayout statusLayout;
	TextView cancelView;
	TextView payView;
	
	final MallOrderListAdapter adapter;
	
	ActivityViewHolder(MallOrderListAdapter pAdapter){
		this.adapter = pAdapter;
	}
}
