// Stand-in for the AMap 2D map SDK: the settings of a marker to add.
package com.amap.api.maps2d.model;

public class MarkerOptions {
	LatLng position;
	boolean draggable;
	BitmapDescriptor icon;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions draggable(boolean draggable) {
		this.draggable = draggable;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}
}
