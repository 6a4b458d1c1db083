// Stand-in for the AMap 2D map SDK: the look of the own-location dot.
package com.amap.api.maps2d.model;

public class MyLocationStyle {
	BitmapDescriptor myLocationIcon;

	public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
		myLocationIcon = icon;
		return this;
	}
}
