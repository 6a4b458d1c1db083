// Stand-in for the AMap 2D map SDK: a marker on the map, with the caller's object.
package com.amap.api.maps2d.model;

public class Marker {
	private final LatLng position;
	private Object object;

	public Marker(MarkerOptions options) {
		position = options.position;
	}

	public LatLng getPosition() {
		return position;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public Object getObject() {
		return object;
	}
}
