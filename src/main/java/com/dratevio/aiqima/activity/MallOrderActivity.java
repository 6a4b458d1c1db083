/*
 * Lists the user's mall orders. onCreate registers a receiver for the "com.dratevio.aiqima.biz"
 * action, which is given this activity, and starts an order request for order type 3. It then
 * builds the list adapter over the orders field. sortOrders reorders that field with a comparator,
 * and onDestroy unregisters the receiver.
 */
package com.dratevio.aiqima.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.adapter.MallOrderListAdapter;
import com.dratevio.aiqima.net.MallOrderRequest;

import java.util.Collections;
import java.util.List;

/**
 * 商城订单
 */
public class MallOrderActivity extends BaseActivity implements View.OnClickListener {
	private ListView orderList;
	private MallOrderReceiver orderReceiver;
	MallOrderListAdapter orderAdapter;
	List orders;

	/**
	 * 初始化控件
	 */
	private void initViews() {
		((TextView) findViewById(R.id.activity_title)).setText("商城订单");
		findViewById(R.id.go_back).setOnClickListener(this);
		orderList = (ListView) findViewById(R.id.lv_mall_order);
		orderAdapter = new MallOrderListAdapter(orders, this);
		orderList.setAdapter(orderAdapter);
	}

	/**
	 * 对订单进行排序
	 */
	final void sortOrders() {
		// Sorts the orders list in place, using a comparator that receives this activity.
		Collections.sort(orders, new MallOrderComparator(MallOrderActivity.this));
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
		setContentView(R.layout.activity_mall_order_list);

		// 注册广播接收者
		orderReceiver = new MallOrderReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dratevio.aiqima.biz");
		// The receiver is registered before the request starts, so it is in place before any
		// broadcast the request leads to.
		registerReceiver(orderReceiver, filter);

		String url = "http://api.example:8000/api/get_user_order?order_type=3";// 商城订单
		new MallOrderRequest(this, url);
		initViews();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate; a receiver left registered outlives the
		// activity.
		unregisterReceiver(orderReceiver);
		orderReceiver = null;
		super.onDestroy();
	}
}
