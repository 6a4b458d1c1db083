/*
 * Binds Layout coupon records to rows that show value, a spend-threshold line, name, description,
 * expiry and a checkbox mirroring each coupon's checked flag. The showCheckBox flag given at
 * construction decides whether getView makes the checkbox visible. setCoupons swaps the list and
 * refreshes.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.model.Layout;

import java.util.List;

public class CouponAdapter extends BaseListAdapter {

	private LayoutInflater inflater;
	private boolean showCheckBox;

	@SuppressWarnings("rawtypes")
	public CouponAdapter(List list, Context context, boolean showCheckBox) {
		super(list, context);
		inflater = LayoutInflater.from(context);
		this.showCheckBox = showCheckBox;
	}

	@SuppressWarnings("rawtypes")
	public void setCoupons(List list) {
		this.items = list;
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CouponViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.item_user_coupon, null); 
			holder = new CouponViewHolder(CouponAdapter.this);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.cb_coupon);
			holder.value = (TextView) convertView
					.findViewById(R.id.tv_coupon_value);
			holder.threshold = (TextView) convertView
					.findViewById(R.id.tv_coupon_threshold);
			holder.couponName = (TextView) convertView
					.findViewById(R.id.tv_coupon_name);
			holder.description = (TextView) convertView
					.findViewById(R.id.tv_coupon_descrip);
			holder.expiration = (TextView) convertView
					.findViewById(R.id.tv_coupon_expiration);
			convertView.setTag(holder);
		} else {
			holder = (CouponViewHolder) convertView.getTag();
		}

		// This only ever makes the checkbox visible; when showCheckBox is false, its visibility
		// stays whatever the layout defines.
		if (showCheckBox) {
			holder.checkBox.setVisibility(View.VISIBLE);
		}
		Layout coupon = (Layout) items.get(position);
		// Concatenation produces a String, so setText cannot read a numeric value as a resource
		// id.
		holder.value.setText(coupon.getValue() + "");
		// A threshold price of 100 and a value of 20 show 满100减20.
		holder.threshold.setText("满" + coupon.getThresholdPrice() + "减"
				+ coupon.getValue());
		holder.couponName.setText(coupon.getName());
		holder.description.setText(coupon.getDescription());
		// The expiry is shown as given, after the 有效期至： label.
		holder.expiration.setText("有效期至：" + coupon.getExpirationTime());
		// Both states are set explicitly because a recycled row still carries the previous
		// coupon's check.
		if (coupon.isChecked()) {
			holder.checkBox.setChecked(true);
		} else
			holder.checkBox.setChecked(false);

		return convertView;

	}

}
