/*
 * Lists clubs for a city. onCreate reads the "city" extra and registers a SchoolListReceiver for
 * the club action. It sets up the title, back button and list with a SchoolListAdapter built on
 * this activity, and creates the empty schools list. It then starts ClubListApi.fetchClubs with
 * the city and the application's current location, and onDestroy unregisters the receiver.
 */
package com.dratevio.aiqima.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.model.ClubSummary;
import com.dratevio.aiqima.net.ClubListApi;

import java.util.ArrayList;
import java.util.List;

public class SchoolListActivity extends BaseActivity implements View.OnClickListener {
	
	List<ClubSummary> schools;
	ListView listView;
	SchoolListAdapter adapter;
	LayoutInflater inflater;
	ImageLoader imageLoader;

	Handler handler = new SchoolListHandler(this);
	private SchoolListReceiver receiver;
	private AMapLocation location;
	/**
	 * The city the caller passes, used for the club query.
	 */
	private String city = "深圳";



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
		setContentView(R.layout.activity_school_list);
		// If the intent has no "city" extra, getStringExtra returns null and replaces the default,
		// so null is passed to the club query.
		city = getIntent().getStringExtra("city");
		receiver = new SchoolListReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dratevio.aiqima.biz." + "ClubBiz.club");

		registerReceiver(receiver, filter);
		
		inflater = this.getLayoutInflater();
		
		imageLoader = ((LemaApplication) getApplicationContext()).getImageLoader();
		
        findViewById(R.id.go_back).setOnClickListener(this);
        TextView tv = (TextView) findViewById(R.id.activity_title);
        tv.setText("学院");
        
        listView = (ListView) findViewById(R.id.ls_school);
        adapter = new SchoolListAdapter(this);
        schools = new ArrayList();
        listView.setAdapter(adapter);
        // The location is read once here, so later updates to the application's currentLocation do
        // not affect this query.
        location = ((LemaApplication)getApplicationContext()).currentLocation;
        ClubListApi.fetchClubs(this, city, location);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		receiver = null;
		super.onDestroy();
	}
}
