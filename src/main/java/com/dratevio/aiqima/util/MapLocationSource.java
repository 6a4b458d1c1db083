/*
 * Feeds device locations to a map as its LocationSource. The constructor already starts requests,
 * so lastLocation can fill before the map activates this source. activate stores the map's
 * listener and starts requests again, while deactivate removes the updates and destroys the proxy.
 * A null locationListener marks the stopped state and tells activate to rebuild both objects.
 */
package com.dratevio.aiqima.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps2d.LocationSource;

public class MapLocationSource implements LocationSource {

	//访问上下文
	Context context;
	//位置管理器
	LocationManagerProxy locationManager;
	//位置监听器接口，用于接收异步返回的定位结果
	MapLocationListener locationListener;
	//监听地图的改变
	OnLocationChangedListener listener;


	public MapLocationSource(Context context) {
		super();
		this.context = context;
		locationManager=LocationManagerProxy.getInstance(context);
		locationListener=new MapLocationListener(this);
		startLocation();
	}
	//最后的位置
	public AMapLocation lastLocation=null; 
	//开始定位
	private void startLocation(){
		//每10秒或移动100米定位一次
		locationManager.requestLocationData("lbs", 10000, 100, locationListener);
		//启用gps辅助定位
		locationManager.setGpsEnable(true);
	}
	//停止定位
	private void stopLocation(){
		// The null check makes a second deactivate do nothing, since the proxy has already been
		// destroyed.
		if(locationListener!=null){
			//移除定位请求
			locationManager.removeUpdates(locationListener);
			//销毁定位
			locationManager.destory();
			locationListener=null;
		}
	}


	@Override
	public void activate(OnLocationChangedListener listener) {
		this.listener=listener;
		// After a deactivate the proxy is destroyed and the listener dropped: both are made anew.
		if(locationListener==null){
			locationManager=LocationManagerProxy.getInstance(context);
			locationListener=new MapLocationListener(this);
		}
		startLocation();
	}

	@Override
	public void deactivate() {
		stopLocation();
	}
}
