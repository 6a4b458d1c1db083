/*
 * Updates the account screen when a coupon broadcast arrives. It stores the list from the
 * "mUserCoupons" extra and shows its size followed by a fixed label.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

class MyAccountCouponReceiver extends BroadcastReceiver{
	final MyAccountActivity activity;
	
	MyAccountCouponReceiver(MyAccountActivity activity){
		this.activity = activity;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onReceive(Context context, Intent intent) {
		// The received list replaces the activity's coupons, and the label shows its size, for
		// example "3张可用" for three entries.
		activity.coupons = (List) intent.getSerializableExtra("mUserCoupons");
		activity.couponAccountText.setText(""+activity.coupons.size() + "张可用"); 
    }

}
