/*
 * Shows one club as a labelled marker, with the camera centred on it at zoom 12, plus the user's
 * location layer fed by a MapLocationSource. onCreate reads the club from the "mClub" extra,
 * creates the location source and forwards onCreate to the MapView before configuring the map. The
 * other lifecycle methods forward to the MapView in the same way. setListeners binds marker clicks
 * and the back button to separate listener objects, and it must run after aMap is assigned.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.ly.lema.R;
import com.dratevio.aiqima.model.ClubSummary;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.util.MapLocationSource;

/**
 * 只显示一家俱乐部，以及定位到自己的位置
 */
public class MapSingleClubActivity extends BaseActivity {

	MapLocationSource locationSource;
	MapView mapView;
	LayoutInflater inflater;
	AMap aMap;
	ClubSummary club;

	/**
	 * 添加点击地图监听，以及返回按钮点击
	 */
	private void setListeners() {
		// This uses aMap, so it can only run once onCreate has obtained the map.
		aMap.setOnMarkerClickListener(new MapSingleClubMarkerClickListener(
				MapSingleClubActivity.this));
		findViewById(R.id.go_back).setOnClickListener(
				new MapSingleClubCloseListener(MapSingleClubActivity.this));
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_club_map);
		// The caller must pass a ClubSummary under "mClub". Its localY is used as latitude and its
		// localX as longitude.
		club = (ClubSummary) getIntent().getSerializableExtra("mClub");// 获取要显示的俱乐部
		inflater = getLayoutInflater();

		((TextView) findViewById(R.id.activity_title)).setText("导航");

		locationSource = new MapLocationSource(this);

		// 获取地图控件引用
		mapView = (MapView) findViewById(R.id.bmapView);
		// 此方法必须重写
		mapView.onCreate(savedInstanceState);
		// 初始化地图
		aMap = mapView.getMap();
		aMap.setMyLocationEnabled(true);// 显示定位层
		// 俱乐部位置
		LatLng loc_current = new LatLng(club.getLocalY(), club.getLocalX());
		LogUtil.log("TAG", "loca=" + club.getLocalY() + "/" + club.getLocalX());
		// 更新地图视角
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc_current, 12));
		// 添加俱乐部位置图标
		View view = inflater.inflate(R.layout.club_map__item, null);
		((TextView) view.findViewById(R.id.tv_title)).setText(club
				.getClubName());

		MarkerOptions option = new MarkerOptions();
		option.position(loc_current);
		option.draggable(false);
		option.icon(BitmapDescriptorFactory.fromView(view));
		// No object is attached to this single marker, unlike the all-clubs map, which stores an
		// index on each.
		aMap.addMarker(option);
		aMap.setMyLocationEnabled(true);

		aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
		MyLocationStyle myLocationStyle;
		myLocationStyle = new MyLocationStyle();
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory
				.fromResource(R.drawable.location_marker));// 设置小蓝点的图标
		aMap.setMyLocationStyle(myLocationStyle);
		aMap.getUiSettings().setMyLocationButtonEnabled(true);
		// The separate MapLocationSource object drives the location layer here, whereas the
		// all-clubs map uses the activity itself.
		aMap.setLocationSource(locationSource);

		setListeners();
	}

	@Override
	protected void onDestroy() {
		// 此方法必须重写
		mapView.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// 此方法必须重写
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// 此方法必须重写
		mapView.onResume();
		super.onResume();
	}
}
