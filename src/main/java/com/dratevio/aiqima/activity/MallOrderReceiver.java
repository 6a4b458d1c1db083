/*
 * Takes an order list from a broadcast, stores it on the order screen, fills the adapter and sorts
 * it.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

class MallOrderReceiver extends BroadcastReceiver{
	final MallOrderActivity activity;
	
	MallOrderReceiver(MallOrderActivity activity){
		this.activity = activity;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onReceive(Context context, Intent intent) {
		
		
		// Broadcasts without the "mMallOrderList" extra are ignored, and the current orders stay
		// as they are.
		if (!intent.hasExtra("mMallOrderList"))
			return;
		activity.orders = (List) intent.getSerializableExtra("mMallOrderList");
		
		// Any exception from filling or sorting is caught here, so the receiver returns without
		// throwing.
		try{
			activity.orderAdapter.setItems(activity.orders);
			activity.sortOrders();
		}catch(Exception e){

		}
    }  
}
