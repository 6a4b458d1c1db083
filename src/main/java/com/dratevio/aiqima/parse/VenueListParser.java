/*
 * Parses a response's "data" array into UserProfile venue records and sets on each its distance
 * from a reference point. That point is taken once before the loop from
 * LemaApplication.currentLocation, or from fixed coordinates when that is null. String fields
 * default to empty strings rather than null.
 */
package com.dratevio.aiqima.parse;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.ly.lema.LemaApplication;
import com.dratevio.aiqima.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VenueListParser {

    public static List parse(JSONObject response) {
	List list = new ArrayList();
	try {
	    if (response.getInt("result") != 0) {
		return list;
	    }
	    LatLng objLatLng = null;
	    // Without a stored location, every distance is measured from the same fixed point.
	    if (LemaApplication.currentLocation == null) {
		objLatLng = new LatLng(22.657857, 114.044961);
	    } else {
		objLatLng = new LatLng(LemaApplication.currentLocation
			.getLatitude(), LemaApplication.currentLocation
			.getLongitude());
	    }
	    JSONArray data = response.getJSONArray("data");
	    for (int i = 0; i < data.length(); i++) {
		JSONObject json = data.getJSONObject(i);
		String closeTime = "";
		int clubId = 0;
		String contactName = "";
		String contactTel = "";
		String detail = "";
		int gpId = 0;
		int maxPlayer = 0;
		String picUrls = "";
		String playTime = "";
		int price = 0;
		String remark = "";
		String title = "";
		String address = "";
		String city = "";
		String clubName = "";
		double localX = 0.0d;
		double localY = 0.0d;
		int soldCount = 0;
		String detailH5 = "";
		// "detail" is read in its own try ahead of the batch below, so it survives when any of the
		// other keys is missing.
		try {
		    detail = json.getString("detail");
		} catch (Exception e) {
		}
		// the remaining fields are read together; reading stops at the first failing one
		try {
		    closeTime = json.getString("close_time");
		    clubId = json.getInt("club_id");
		    contactName = json.getString("contact_name");
		    contactTel = json.getString("contact_tel");
		    gpId = json.getInt("gp_id");
		    maxPlayer = json.getInt("max_player");
		    picUrls = json.getString("pic_urls");
		    playTime = json.getString("play_time");
		    price = json.getInt("price");
		    remark = json.getString("remark");
		    title = json.getString("title");
		    address = json.getString("address");
		    city = json.getString("city");
		    clubName = json.getString("club_name");
		    // 经度
		    localX = json.getDouble("localX");
		    // 纬度
		    localY = json.getDouble("localY");
		    soldCount = json.getInt("sold_count");
		    detailH5 = json.getString("detail_h5");
		} catch (Exception e) {
		}
		UserProfile group = new UserProfile();
		// LatLng takes latitude first, hence localY before localX; when the coordinates failed to
		// read, both are 0 and the distance is measured to the point (0, 0).
		LatLng latLng = new LatLng(localY, localX);
		group.setCloseTime(closeTime);
		group.setClubId(clubId);
		group.setContactName(contactName);
		group.setContactTel(contactTel);
		group.setDetail(detail);
		group.setGpId(gpId);
		group.setMaxPlayer(maxPlayer);
		group.setPicUrls(picUrls);
		group.setPlayTime(playTime);
		group.setPrice(price);
		group.setRemark(remark);
		group.setTitle(title);
		group.setAddress(address);
		group.setCity(city);
		group.setLocalX(localX);
		group.setLocalY(localY);
		group.setClubName(clubName);
		group.setSoldCount(soldCount);
		group.setDetailH5(detailH5);

		// 距离
		float distance = AMapUtils.calculateLineDistance(objLatLng,
			latLng);
		// The cast to int drops the fraction, so a distance of 1234.9 is stored as 1234.
		group.setDistance((int) distance);
		list.add(group);
	    }
	} catch (JSONException e) {
	    // A missing "result" or "data", or a non-object element, stops parsing and returns the
	    // venues built so far.
	    e.printStackTrace();
	}
	return list;
    }
}
