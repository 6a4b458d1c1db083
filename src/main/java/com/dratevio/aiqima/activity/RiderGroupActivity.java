/*
 * Lists group rides. onCreate registers a receiver for the "com.dratevio.aiqima.biz" action,
 * starts the group-play list request with this activity, then builds the list with an adapter over
 * groupList and an item click listener. onDestroy unregisters the receiver.
 */
package com.dratevio.aiqima.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.adapter.RiderGroupAdapter;
import com.dratevio.aiqima.net.GroupPlayListRequest;

import java.util.List;

public class RiderGroupActivity extends BaseActivity implements View.OnClickListener {
	private ListView listView;
	RiderGroupAdapter groupAdapter;
	public List groupList;
	private RiderGroupReceiver bizReceiver;
	
	private void setListeners() {
		listView.setOnItemClickListener(new RiderGroupItemClickListener(this));
	}
	
	private void initViews() {
		((TextView)findViewById(R.id.activity_title)).setText("骑行约伴");
		findViewById(R.id.go_back).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.lv_rider_group);
		groupAdapter = new RiderGroupAdapter(groupList,this);
		listView.setAdapter(groupAdapter);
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
		setContentView(R.layout.activity_rider_group);
		// The receiver is registered before the request starts, so it is already listening while
		// the request runs.
		bizReceiver = new RiderGroupReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dratevio.aiqima.biz");
		registerReceiver(bizReceiver, filter);
		GroupPlayListRequest.requestGroupPlayList(this);
		initViews();
		setListeners();
	}

	@Override
	protected void onDestroy() {
		// Pairs with registerReceiver in onCreate and runs before the superclass teardown.
		unregisterReceiver(bizReceiver);
		bizReceiver = null;
		super.onDestroy();
	}

}
