/*
 * Receives the user's coupon list, gives it to the coupon adapter and rebuilds usedCoupons as the
 * coupons' ids in the same order.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.model.Layout;

import java.util.List;

class UseCouponReceiver extends BroadcastReceiver {
	final UseCouponActivity activity;

	UseCouponReceiver(UseCouponActivity activity) {
		super();
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onReceive(Context context, Intent intent) {
		activity.coupons = (List<Layout>) intent
				.getSerializableExtra("mUserCoupons");
		activity.couponAdapter.setCoupons(activity.coupons);
		// Clearing first keeps usedCoupons index-aligned with coupons, which
		// UseCouponItemClickListener relies on.
		activity.usedCoupons.clear();
		for (int i = 0; i < activity.coupons.size(); i++) {
			activity.usedCoupons.add(activity.coupons.get(i).getCouponId());
		}
	}
}
