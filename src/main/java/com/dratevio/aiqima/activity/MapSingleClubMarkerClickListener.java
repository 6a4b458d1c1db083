/*
 * On any marker tap, opens the navigation chooser for the one club shown on this map.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;

class MapSingleClubMarkerClickListener implements AMap.OnMarkerClickListener {	
	final MapSingleClubActivity activity;
	
	MapSingleClubMarkerClickListener(MapSingleClubActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onMarkerClick(Marker marker) {
		Intent intent = new Intent(activity,ChooseNavigationActivity.class);
		// The activity's club is sent whatever marker was tapped; false leaves the map's default
		// marker handling in place.
		intent.putExtra("mClub", activity.club);
		activity.startActivity(intent);
		
		return false;
	}
	
}
