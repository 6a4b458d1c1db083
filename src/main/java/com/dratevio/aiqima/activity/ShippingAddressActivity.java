/*
 * Shows the user's shipping addresses. onCreate registers a ShippingAddressReceiver for the
 * address action, binds an AddressAdapter over the public addresses list, and attaches a
 * ShippingAddressItemClickListener. The address request is sent in onResume, so it runs again each
 * time the screen returns to the foreground, for example after AddUserAddressActivity closes.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.adapter.AddressAdapter;
import com.dratevio.aiqima.model.Banner;
import com.dratevio.aiqima.net.AddressRequest;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressActivity extends BaseActivity implements
		View.OnClickListener {

	public List<Banner> addresses;
	private ListView listView;
	AddressAdapter adapter;
	private ShippingAddressReceiver receiver;
	List<Integer> unusedAddresses = new ArrayList<Integer>();

	/**
	 * Needs listView, so it must be called after initView, as onCreate does.
	 */
	private void setListeners() {
		listView.setOnItemClickListener(new ShippingAddressItemClickListener(
				this));
	}

	private void initView() {
		TextView title = (TextView) findViewById(R.id.activity_title);
		title.setText("收货地址");
		findViewById(R.id.go_back).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.lv_address);
		adapter = new AddressAdapter(addresses, this);
		listView.setAdapter(adapter);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		case R.id.btn_add_address:
			startActivity(new Intent(this, AddUserAddressActivity.class));
			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shipping_address);
		receiver = new ShippingAddressReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dratevio.aiqima.address");
		registerReceiver(receiver, filter);
		initView();
		setListeners();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		receiver = null;
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// The request is created before super.onResume on every resume, including the first one
		// after onCreate.
		new AddressRequest(this,
				"http://api.example:8000/api/get_post_address");
		super.onResume();
	}

}
