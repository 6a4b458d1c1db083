package com.dratevio.aiqima.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dratevio.aiqima.model.Layout;

class UseCouponItemClickListener implements AdapterView.OnItemClickListener {
	final UseCouponActivity activity;

	UseCouponItemClickListener(UseCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// usedCoupons holds each coupon's getCouponId() in the same order as coupons, so index i
		// addresses both lists.
		Layout coupon = activity.coupons.get(position);
		for (int i = 0; i < activity.usedCoupons.size(); i++) {
			// Only matching coupons stay checked. The match's getCouponId, getValue and
			// getThresholdPrice go into the result as id, value and threshold.
			if (activity.usedCoupons.get(i) != coupon.getCouponId()) {
				activity.coupons.get(i).setChecked(false);
			} else {
				activity.coupons.get(i).setChecked(true);
				activity.selectedCount = coupon.getCouponId();
				activity.resultIntent.putExtra("coupon_id",
						activity.selectedCount);
				activity.resultIntent.putExtra("coupon_value",
						coupon.getValue());
				activity.resultIntent.putExtra("threshold_price",
						coupon.getThresholdPrice());
			}
		}
		activity.couponAdapter.notifyDataSetChanged();
	}
}
