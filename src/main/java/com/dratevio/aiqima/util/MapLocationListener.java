/*
 * Receives AMap location results for a MapLocationSource. It stores each good fix as the owner's
 * lastLocation and passes it to the map's listener when one is attached. The plain Location
 * overload and the provider callbacks do nothing.
 */
package com.dratevio.aiqima.util;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * 位置监听器接口，用来当位置发生变化的时候被调用
 */
class MapLocationListener implements AMapLocationListener{
	final  MapLocationSource owner;

	MapLocationListener(MapLocationSource owner){
		this.owner=owner;
	}

	public void onLocationChanged(Location location) {

	}
	/**
	 * 异步接口，由它返回定位的结果
	 */
	public void onLocationChanged(AMapLocation location) {
		// A fix counts only when it is present and its error code is 0; a failed fix leaves
		// lastLocation at the previous good value.
		if(location!=null&&location.getAMapException().getErrorCode()==0){
			owner.lastLocation=location;
			if(owner.listener!=null){
				//通知地图位置改变了
				owner.listener.onLocationChanged(location);
			}
		}
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

}
