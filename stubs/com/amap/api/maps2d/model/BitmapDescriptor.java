// Stand-in for the AMap 2D map SDK: a marker image, kept as its view or resource id (nothing is drawn).
package com.amap.api.maps2d.model;

import android.view.View;

public final class BitmapDescriptor {
	final View view;
	final int resourceId;

	BitmapDescriptor(View view, int resourceId) {
		this.view = view;
		this.resourceId = resourceId;
	}
}
