/*
 * Shows the user's orders of type 1 in a list. onCreate registers HorseOrderListReceiver for the
 * "com.dratevio.aiqima.biz" action, binds the list view and starts HorseOrderRequest. sortOrders
 * sorts the orders with HorseOrderComparator, and onDestroy unregisters the receiver.
 */
package com.dratevio.aiqima.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.net.HorseOrderRequest;

import java.util.Collections;
import java.util.List;

/**
 * 订单列表页面
 *
 */
public class HorseOrderListActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Must be non-null before sortOrders runs, because Collections.sort works on the list itself.
	 */
	List orders;
	private HorseOrderListReceiver receiver;
	ListView orderListView;
	com.dratevio.aiqima.adapter.HorseOrderListAdapter orderAdapter;
	Handler handler = new HorseOrderListHandler(this);
	
	private void initViews() {
		((TextView)findViewById(R.id.activity_title)).setText("马场订单");
		findViewById(R.id.go_back).setOnClickListener(this);
		orderListView = (ListView) findViewById(R.id.lv_horse_order);
	}
	
	/**
	 * 对订单列表排序
	 */
	final void sortOrders() {
		// Reorders the list in place, so any adapter holding this same list sees the new order.
		Collections.sort(orders, new HorseOrderComparator(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_horse_order_list);
		receiver = new HorseOrderListReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.dratevio.aiqima.biz");
		registerReceiver(receiver, intentFilter);
		initViews();
		// The order_type=1 query limits the request to one order type.
		new HorseOrderRequest(this, "http://api.example:8000/api/get_user_order" + "?order_type=1");
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(receiver);
		receiver = null;
		super.onDestroy();
	}
}
