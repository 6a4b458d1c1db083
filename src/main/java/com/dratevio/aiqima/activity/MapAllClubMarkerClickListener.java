/*
 * Opens the details screen for a club tapped on the all-clubs map. Each marker's attached object
 * is an Integer index into the shared ClubListActivity.allClubs list.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;

class MapAllClubMarkerClickListener implements AMap.OnMarkerClickListener {	
	final MapAllClubActivity activity;
	
	MapAllClubMarkerClickListener(MapAllClubActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onMarkerClick(Marker marker) {
		int index = (Integer)marker.getObject();
		
		LogUtil.log("TAG","index="+index);

		Intent intent = new Intent(activity,ClubDetailsActivity.class);
		// The club at that index is passed as a Serializable extra named "mClub".
		intent.putExtra("mClub", (Serializable)ClubListActivity.allClubs.get(index));
		activity.startActivity(intent);
		// Returning false leaves the click unconsumed, so the map's default marker handling still
		// runs.
		return false;
	}
	
}
