/*
 * Feeds location fixes from the AMap location proxy to a map's location layer and keeps the latest
 * good fix for callers. Updates are requested as soon as an instance is built. deactivate removes
 * them and destroys the proxy. activate rebuilds the proxy and listener if they were released,
 * then requests updates again. The inner listener stores each fix whose error code is zero and
 * passes it to the map callback.
 */
package com.dratevio.aiqima.utils;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps2d.LocationSource;

public class ALocationManager implements LocationSource {

	
	/**
	 * Holds the last fix with error code zero, and stays null until the first one arrives;
	 * getLastLocation returns it as is.
	 */
	public AMapLocation mCurLocation = null;
	

	Context mContext;
	LocationManagerProxy mLocationManagerProxy;
	MapLocationListener mMapLocationListener;

	LocationSource.OnLocationChangedListener mLocationChangerListener;

	public ALocationManager(Context context) {
		mContext = context;
		mLocationManagerProxy = LocationManagerProxy.getInstance(mContext);
		mMapLocationListener = new MapLocationListener();

		initLocation();
	}

	public AMapLocation getLastLocation() {
		return mCurLocation;
	}

	private void initLocation() {
		// Arguments are provider "lbs", a 10000 ms interval, a 100 m minimum distance and the
		// listener that receives the fixes.
		mLocationManagerProxy.requestLocationData("lbs", 10000, 100, mMapLocationListener);
		mLocationManagerProxy.setGpsEnable(true);
	}

	private void uninitLocation() {
		if (mMapLocationListener != null) {
			mLocationManagerProxy.removeUpdates(mMapLocationListener);
			mLocationManagerProxy.destory();
		}
		// Null is the flag activate checks; calling this again while null skips the proxy calls.
		mMapLocationListener = null;
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		mLocationChangerListener = listener;
		// After a deactivate the proxy is destroyed and the listener dropped: both are made anew.
		if (mMapLocationListener == null) {
			mLocationManagerProxy = LocationManagerProxy.getInstance(mContext);
			mMapLocationListener = new MapLocationListener();
		}
		// This also runs when the constructor has already requested updates, so the same listener
		// is registered a second time.
		initLocation();
	}

	@Override
	public void deactivate() {
		uninitLocation();
	}

	private class MapLocationListener implements AMapLocationListener {

		@Override
		public void onLocationChanged(AMapLocation aMapLocation) {
			// Null fixes and fixes with a nonzero error code are dropped, so neither mCurLocation
			// nor the map callback sees them.
			if (aMapLocation != null && aMapLocation.getAMapException().getErrorCode() == 0) {
				mCurLocation = aMapLocation;
				if (mLocationChangerListener != null) {
					mLocationChangerListener.onLocationChanged(aMapLocation);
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

		/**
		 * Plain Location callbacks are ignored; only the AMapLocation overload stores and forwards
		 * fixes.
		 */
		@Override
		public void onLocationChanged(Location location) {

		}

	}

}
