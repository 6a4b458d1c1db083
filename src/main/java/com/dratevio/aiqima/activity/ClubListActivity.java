/*
 * Lists clubs for a city. onCreate takes the city from LemaApplication.currentLocation, or from
 * the "city" preference when no location is available. It then registers a receiver for the club
 * action, binds the views and attaches separate listener objects for special time, distance sort,
 * price sort, search and item clicks, and finally calls ClubListApi.fetchClubs. The sort methods
 * reorder the static allClubs list in place. onActivityResult puts the returned city, date and
 * time into the title, and the right-hand "地图" button opens MapAllClubActivity.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.adapter.ClubListAdapter;
import com.dratevio.aiqima.model.ClubSummary;
import com.dratevio.aiqima.net.ClubListApi;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClubListActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * These start as "", so the first title is the city followed by two tabs.
	 */
	private String city = "";
	private String date = "";
	private String time = "";
	
	ClubListAdapter clubAdapter;
	
	ListView clubListView;
	
	List<ClubSummary> filteredClubs = new ArrayList<ClubSummary>();
	/**
	 * Static, so every instance shares the list and it outlives the activity; both sort methods
	 * reorder it in place.
	 */
	public static List<ClubSummary> allClubs = new ArrayList<ClubSummary>();
	List<ClubSummary> displayClubs = new ArrayList<ClubSummary>();
	
	private LinearLayout searchLayout; //搜索
	private LinearLayout priceSortLayout; // 价格排序(第二关键字)
	private LinearLayout distanceSortLayout; // 距离排序(第一关键字)
	private LinearLayout specialTimeLayout; // 特殊时间
	
	private TextView titleView;
	private AMapLocation location; // 定位结果

	/**
	 * Built with this activity when the instance is created.
	 */
	Handler handler = new ClubListHandler(this);
	
	private ClubListReceiver clubReceiver;
	
	Intent pendingIntent;
	
	ImageView priceOrderIcon;
	ImageView distanceOrderIcon;
	TextView priceSortView;
	TextView distanceSortView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_club_list);
		// Null when no location has been stored in the application yet.
		location = LemaApplication.currentLocation;
		if (location != null) {
			city = location.getCity();
		} else {
			String newextra = SharedPrefsUtil.getString(
					ClubListActivity.this, "city", "");
			if (newextra != null) {
				city = newextra;
			}
		}
		
		// Created before registration so that registerClubReceiver has a receiver to register.
		clubReceiver = new ClubListReceiver(ClubListActivity.this);
		registerClubReceiver();
		initViews();
		
		setupListeners();
		
		// Fetch the data first
		ClubListApi.fetchClubs(ClubListActivity.this, city, location);
		
	}
	

	@Override
	protected void onDestroy() {
		// Pairs with registerClubReceiver in onCreate.
		unregisterReceiver(clubReceiver);
		clubReceiver = null;
		super.onDestroy();
	}
	
	private void registerClubReceiver() {
		IntentFilter filter = new IntentFilter(); 
		filter.addAction("com.dratevio.aiqima.biz.ClubBiz.club");
		registerReceiver(clubReceiver, filter);
	}
	

	
	private void setupListeners() {
		specialTimeLayout.setOnClickListener(new ClubListNotOpenListener(ClubListActivity.this));
		distanceSortLayout.setOnClickListener(new SortByDistanceClickListener(ClubListActivity.this));
		priceSortLayout.setOnClickListener(new SortByPriceClickListener(ClubListActivity.this));
		searchLayout.setOnClickListener(new ClubSearchOpenListener(ClubListActivity.this));
		clubListView.setOnItemClickListener(new ClubItemClickListener(ClubListActivity.this));
	}
	
	/**
	 * The sort methods take their direction as a parameter, which shadows this field inside them.
	 */
	boolean sortAscending = false;
	
	final void sortByDistance(boolean sortAscending) {
		// Collections.sort is stable, so clubs the comparator treats as equal keep the order an
		// earlier sort left them in.
		Collections.sort(allClubs, new ClubDistanceComparator(ClubListActivity.this, sortAscending));
	}
	
	final void sortByPrice(boolean sortAscending) {
		Collections.sort(allClubs, new ClubPriceComparator(ClubListActivity.this, sortAscending));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null data or null extras throws and is logged; a missing key comes back null and shows
		// as "null" in the title.
		try {
			Bundle bd = data.getExtras();
			city = bd.getString("city");
			date = bd.getString("date");
			time = bd.getString("time");
			LogUtil.log("TAG", "ctime=" + city + date + time);
			// Tabs separate the three parts, the same format initViews uses.
			titleView.setText(city + "\t" + date + "\t" + time);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	private void initViews() {
		priceSortView = (TextView) findViewById(R.id.tv_sort_price);
		distanceSortView = (TextView) findViewById(R.id.tv_sort_dis);
		specialTimeLayout = (LinearLayout) findViewById(R.id.ll_special_time);
		distanceOrderIcon = (ImageView) findViewById(R.id.iv_order_distance);
		priceOrderIcon = (ImageView) findViewById(R.id.iv_order_price);
		distanceSortLayout = (LinearLayout) findViewById(R.id.ll_order_by_distance);
		priceSortLayout = (LinearLayout) findViewById(R.id.ll_order_by_price);
		searchLayout = (LinearLayout) findViewById(R.id.ll_horse_search);
		clubListView = (ListView) findViewById(R.id.race_list_view);
		titleView = (TextView) findViewById(R.id.activity_title);
		LogUtil.log("TAG", "ctime=" + city + date + time);
		titleView.setText(city + "\t" + date + "\t" + time);
		TextView moreBtn = (TextView) findViewById(R.id.right_tv); 
		moreBtn.setText("地图");
		moreBtn.setOnClickListener(this);
		Resources resource = getResources();
		ColorStateList csl = resource.getColorStateList(R.drawable.text_btn_bg);
		moreBtn.setTextColor(csl);
		findViewById(R.id.go_back).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens the map of all clubs; no extras are passed.
		case R.id.right_tv:
			startActivity(new Intent(ClubListActivity.this , MapAllClubActivity.class));
			break;
		case R.id.go_back:
			finish();
			break;
		}
	}

}
