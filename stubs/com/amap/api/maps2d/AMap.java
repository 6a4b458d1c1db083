// Stand-in for the AMap 2D map SDK: keeps markers, camera and own location; hands marker clicks to its
// listener. Test hooks: getMarkers(), clickMarker(Marker), getMyLocation(), getCameraTarget().
package com.amap.api.maps2d;

import android.location.Location;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	private final List<Marker> markers = new ArrayList<Marker>();
	private final UiSettings uiSettings = new UiSettings();
	private OnMarkerClickListener markerClickListener;
	private MyLocationStyle myLocationStyle;
	private LocationSource locationSource;
	private boolean myLocationEnabled;
	private boolean sourceActive;
	private Location myLocation;
	private CameraUpdate camera;
	private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
		@Override
		public void onLocationChanged(Location location) {
			myLocation = location;
		}
	};

	AMap() {
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	public List<Marker> getMarkers() {
		return markers;
	}

	public boolean clickMarker(Marker marker) {
		return markerClickListener != null && markerClickListener.onMarkerClick(marker);
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setMyLocationStyle(MyLocationStyle style) {
		myLocationStyle = style;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	/**
	 * Unlike the AMap SDK, the camera update is only stored and its zoom is never read; no view
	 * moves.
	 */
	public void moveCamera(CameraUpdate update) {
		camera = update;
	}

	public LatLng getCameraTarget() {
		return camera == null ? null : camera.target;
	}

	public Location getMyLocation() {
		return myLocation;
	}

	public void setLocationSource(LocationSource source) {
		if (sourceActive) {
			sourceActive = false;
			locationSource.deactivate();
		}
		locationSource = source;
		updateLocationSource();
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
		updateLocationSource();
	}

	private void updateLocationSource() {
		boolean wanted = myLocationEnabled && locationSource != null;
		if (wanted && !sourceActive) {
			sourceActive = true;
			locationSource.activate(myLocationListener);
		} else if (!wanted && sourceActive) {
			sourceActive = false;
			locationSource.deactivate();
		}
	}
}
