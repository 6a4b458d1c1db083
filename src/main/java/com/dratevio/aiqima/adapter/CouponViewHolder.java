/*
 * Holds the six views of one coupon row, looked up by CouponAdapter on inflation and reused via
 * the tag.
 */
package com.dratevio.aiqima.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class CouponViewHolder {

	final CouponAdapter adapter;
	TextView value;
	TextView threshold;
	TextView couponName;
	TextView description;
	TextView expiration;
	CheckBox checkBox;

	CouponViewHolder(CouponAdapter adapter) {
		this.adapter = adapter;
	}
}
