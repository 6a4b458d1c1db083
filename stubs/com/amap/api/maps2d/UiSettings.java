// Stand-in for the AMap 2D map SDK: the map's control settings.
package com.amap.api.maps2d;

public class UiSettings {
	boolean myLocationButtonEnabled;

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButtonEnabled = enabled;
	}
}
