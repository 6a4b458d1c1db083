/*
 * Shows every club in ClubListActivity.allClubs as a labelled marker and tracks the user's
 * position. The activity is its own location source. The map calls activate to start network
 * location updates and deactivate to stop them and free the manager. Each non-null fix from
 * onLocationChanged(AMapLocation) is forwarded to the listener the map supplied. The MapView's
 * onCreate, onResume, onPause and onDestroy must be forwarded from the matching activity
 * callbacks, as done here.
 */
package com.dratevio.aiqima.activity;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.model.ClubSummary;
import com.dratevio.aiqima.util.LogUtil;

/**
 * 地图显示所有俱乐部的位置以及定位自己的位置
 */
public class MapAllClubActivity extends BaseActivity implements
		AMapLocationListener, LocationSource {

	MapView mapView;
	LayoutInflater inflater;
	AMap aMap;
	LocationManagerProxy locationManager;

	private LocationSource.OnLocationChangedListener locationChangedListener;

	/**
	 * 激活定位
	 */
	@Override
	public void activate(LocationSource.OnLocationChangedListener listener) {
		// onLocationChanged passes fixes to this stored listener.
		this.locationChangedListener = listener;
		// Reuses an existing manager, so a repeat activation does not create a second one.
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(this);
		}
		// Network-based updates with a minimum interval of 10000 ms and a minimum distance of 100
		// m. Results arrive in this activity's onLocationChanged.
		locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, 10000, 100, this);
	}

	/**
	 * 停止定位
	 */
	@Override
	public void deactivate() {
		this.locationChangedListener = null;
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destory();
		}
		// The old manager has been destroyed, so nulling it makes the next activate create a fresh
		// one.
		this.locationManager = null;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_club_map);
		inflater = getLayoutInflater();
		// The last location the application holds. When it is null, the camera keeps the map's
		// default view.
		AMapLocation currentLocation = LemaApplication.currentLocation;

		((TextView) findViewById(R.id.activity_title)).setText("地图");

		// 获取地图控件引用
		mapView = (MapView) findViewById(R.id.bmapView);

		// 此方法必须重写
		mapView.onCreate(savedInstanceState);

		// 初始化地图
		aMap = mapView.getMap();

		MyLocationStyle myLocationStyle;
		myLocationStyle = new MyLocationStyle();
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory
				.fromResource(R.drawable.location_marker));// 设置小蓝点的图标

		aMap.setMyLocationStyle(myLocationStyle);
		// Registering this activity as the source lets the my-location layer drive activate and
		// deactivate.
		aMap.setLocationSource(this);// 设置定位监听
		aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
		aMap.setMyLocationEnabled(true);

		aMap.setMyLocationEnabled(true);
		if (currentLocation != null) {
			LatLng current = new LatLng(currentLocation.getLatitude(),
					currentLocation.getLongitude());
			// 更新地图视角
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(current, 12));
		}
		LogUtil.log("TAG", "club_count=" + ClubListActivity.allClubs.size());
		for (int i = 0; i < ClubListActivity.allClubs.size(); i++) {
			ClubSummary tmp = ClubListActivity.allClubs.get(i);
			// LatLng takes latitude first, so localY is the latitude and localX the longitude.
			LatLng loc_marker = new LatLng(tmp.getLocalY(), tmp.getLocalX());

			View view = inflater.inflate(R.layout.map_marker_item, null);
			((TextView) view.findViewById(R.id.tv_title)).setText(tmp
					.getClubName());
			view.setId(i);

			MarkerOptions option = new MarkerOptions();
			option.position(loc_marker);
			option.draggable(false);
			// The inflated view with the club name is rendered into the marker's icon, so each
			// marker shows its label on the map.
			option.icon(BitmapDescriptorFactory.fromView(view));
			// Each marker stores its club's index, so marker object 3 refers to allClubs.get(3)
			// when the click listener handles a tap.
			aMap.addMarker(option).setObject(i);
		}

		// 对marker添加点击监听
		aMap.setOnMarkerClickListener(new MapAllClubMarkerClickListener(this));

		// 返回按钮
		findViewById(R.id.go_back).setOnClickListener(
				new MapAllClubCloseListener(this));
	}

	@Override
	protected void onDestroy() {
		// 此方法必须重写
		mapView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onLocationChanged(Location location) {
		// nothing
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// Null fixes are dropped, and only non-null ones reach the map's listener.
		if (location != null) {
			locationChangedListener.onLocationChanged(location);
		}
	}

	@Override
	protected void onPause() {
		// 此方法必须重写
		mapView.onPause();
		super.onPause();
	}

	@Override
	public void onProviderDisabled(String provider) {
		// nothing
	}

	@Override
	public void onProviderEnabled(String provider) {
		// nothing
	}

	@Override
	protected void onResume() {
		// 此方法必须重写
		mapView.onResume();
		super.onResume();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		// nothing
	}
}
