// Stand-in for the AMap location SDK (a device service). Reports the fix named by the system property
// lema.location ("lat,lng" or "lat,lng,city"), once per request, on the main thread; unset: no fix at all.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class LocationManagerProxy {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Set<AMapLocationListener> listeners = new HashSet<AMapLocationListener>();

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy();
	}

	public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
		String fix = System.getProperty("lema.location");
		if (fix == null || listener == null) {
			return;
		}
		listeners.add(listener);
		String[] parts = fix.split(",");
		final AMapLocation location = new AMapLocation(provider);
		location.setLatitude(Double.parseDouble(parts[0].trim()));
		location.setLongitude(Double.parseDouble(parts[1].trim()));
		if (parts.length > 2) {
			location.city = parts[2].trim();
		}
		location.setTime(System.currentTimeMillis());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (listeners.contains(listener)) {
					listener.onLocationChanged(location);
				}
			}
		});
	}

	public void setGpsEnable(boolean enable) {
	}

	public void removeUpdates(AMapLocationListener listener) {
		listeners.remove(listener);
	}

	public void destory() {
		listeners.clear();
	}
}
