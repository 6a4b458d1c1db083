/*
 * Lists rider orders. onCreate registers a RiderOrderReceiver, built around this activity, for the
 * shared "com.dratevio.aiqima.biz" action. It then constructs a RiderOrderRequest for the order
 * query and binds a RiderOrderAdapter over the orders field to the list view. sortOrders reorders
 * that same list in place with a RiderOrderComparator, and onDestroy unregisters the receiver.
 */
package com.dratevio.aiqima.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.adapter.RiderOrderAdapter;
import com.dratevio.aiqima.net.RiderOrderRequest;

import java.util.Collections;
import java.util.List;

public class RiderGroupOrderActivity extends BaseActivity implements View.OnClickListener {

	List orders;
	private ListView listView;
	RiderOrderAdapter adapter;
	private RiderOrderReceiver receiver;

	private void initView() {
		TextView title = (TextView) findViewById(R.id.activity_title);
		title.setText("活动订单");
		findViewById(R.id.go_back).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.lv_rider_order);
		adapter = new RiderOrderAdapter(orders, this);
		adapter.notifyDataSetChanged();
		listView.setAdapter(adapter);
	}

	/**
	 * Sorts in place, so orders must be non-null, because Collections.sort throws
	 * NullPointerException on a null list. The sort is stable, so orders the comparator ranks as
	 * equal keep their current relative order.
	 */
	final void sortOrders() {
		Collections.sort(orders, new RiderOrderComparator(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rider_order_list);
		receiver = new RiderOrderReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dratevio.aiqima.biz");
		registerReceiver(receiver, filter);
		new RiderOrderRequest(this, "http://api.example:8000/api/get_user_order?order_type=4");
		initView();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		receiver = null;
		super.onDestroy();
	}

}
