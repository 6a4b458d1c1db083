/*
 * Receives location updates for LemaApplication. Only the AMapLocation callback acts: on the first
 * fix without error it publishes the location, saves it for the next start and stops further
 * updates; the four plain Location callbacks do nothing.
 */
package com.ly.lema;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.util.SharedPrefsUtil;

class LocationUpdateListener implements AMapLocationListener {
	final LemaApplication app;

	LocationUpdateListener(LemaApplication application) {
		super();
		app = application;
	}

	@Override
	public void onLocationChanged(Location location) {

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

	@Override
	public void onLocationChanged(AMapLocation location) {
	
		// Error code 0 marks a usable fix; the saved string matches what onCreate parses, with an
		// empty city when none, e.g. "31.2,121.5,", and stopLocation means one fix per start.
		if (location != null&&location.getAMapException().getErrorCode() == 0) {
			LemaApplication.currentLocation= location;
			LogUtil.log("TAG", "mCurLocation="+LemaApplication.currentLocation.toString());
			SharedPrefsUtil.putString(app.getApplicationContext(), "mCurLocation",
					location.getLatitude() + "," + location.getLongitude() + "," + (location.getCity() == null ? "" : location.getCity()));
			app.stopLocation();
		}
	}
}
