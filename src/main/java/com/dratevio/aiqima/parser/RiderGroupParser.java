/*
 * Builds RiderGroupEntity items from the "data" array of a response whose "result" is 0, and
 * attaches to each one its straight-line distance from a reference point, computed with AMapUtils.
 * The reference point is taken once, before the loop, from LemaApplication.currentLocation, or
 * from a fixed coordinate when that is null, so every item in one call is measured from the same
 * place. Fields use the opt methods, so absent keys give null strings, 0 numbers and 0.0
 * coordinates instead of throwing.
 */
package com.dratevio.aiqima.parser;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.dratevio.aiqima.Entity.RiderGroupEntity;
import com.ly.lema.LemaApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RiderGroupParser {
	
	public static List<RiderGroupEntity> parser(JSONObject jsonObject) {
		List<RiderGroupEntity> list = new ArrayList<RiderGroupEntity>();
		
		try {
			int result = jsonObject.getInt("result");
			
			if (result == 0) {
				// Although named llDst, this is the user-side point and is passed as the first
				// argument of the distance calculation.
				LatLng llDst = null;
				if (LemaApplication.currentLocation == null) {
					// Fallback position when no location fix is available
					llDst = new LatLng(22.657857, 114.044961);
				}
				else {
					llDst = new LatLng(LemaApplication.currentLocation.getLatitude(), LemaApplication.currentLocation.getLongitude());
				}
				
				JSONArray jsonArray = jsonObject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); ++i) {
					JSONObject objs = jsonArray.getJSONObject(i);
					
					/**
					 * 
	 * close_time
	 * club_id
	 * contact_name
	 * contact_tel
	 * detail
	 * gp_id
	 * max_player
	 * pic_urls
	 * play_time
	 * price
	 * remark
	 * title
	 * address
	 * city
	 * club_name
     * localX
     * localY
	 * sold_count
					 */
					
					
					String close_time = null;
					int club_id = 0;
					String contact_name = null;
					String contact_tel = null;
					String detail = null;
					int gp_id = 0;
					int max_player = 0;
					String pic_urls = null;
					String play_time = null;
					int price = 0;
					String remark = null;
					String title = null;
					String address = null;
					String city = null;
					double localX = 0, localY = 0;
					String club_name = null;
					int sold_count = 0;
					
					try {
						// Passing null as the fallback makes absent string keys null instead of
						// the empty string that the one-argument optString returns.
						close_time = objs.optString("close_time", null);
						club_id = objs.optInt("club_id");
						contact_name = objs.optString("contact_name", null);
						contact_tel = objs.optString("contact_tel", null);
						detail = objs.optString("detail", null);
						gp_id = objs.optInt("gp_id");
						max_player = objs.optInt("max_player");
						pic_urls = objs.optString("pic_urls", null);
						play_time = objs.optString("play_time", null);
						price = objs.optInt("price");
						remark = objs.optString("remark", null);
						title = objs.optString("title", null);
						address = objs.optString("address", null);
						city = objs.optString("city", null);
						club_name = objs.optString("club_name", null);
						// Coordinates default to 0 when absent, so such an item's distance is
						// measured from latitude 0, longitude 0 and is typically very large.
						localX = objs.optDouble("localX", 0);
						localY = objs.optDouble("localY", 0);
						sold_count = objs.optInt("sold_count");
					} catch (Exception e) {
						
					}
					
					RiderGroupEntity mRiderGroup = new RiderGroupEntity();
					mRiderGroup.setClose_time(close_time);
					mRiderGroup.setClub_id(club_id);
					mRiderGroup.setContact_name(contact_name);
					mRiderGroup.setContact_tel(contact_tel);
					mRiderGroup.setDetail(detail);
					mRiderGroup.setGp_id(gp_id);
					mRiderGroup.setMax_player(max_player);
					mRiderGroup.setPic_urls(pic_urls);
					mRiderGroup.setPlay_time(play_time);
					mRiderGroup.setPrice(price);
					mRiderGroup.setRemark(remark);
					mRiderGroup.setTitle(title);
					mRiderGroup.setAddress(address);
					mRiderGroup.setCity(city);
					mRiderGroup.setClub_name(club_name);
					mRiderGroup.setSold_count(sold_count);
					// localY is used as the latitude and localX as the longitude, matching the
					// (latitude, longitude) order of LatLng.
					LatLng llSrc = new LatLng(localY, localX);
					// The float distance is cast to int, dropping the fraction; for example,
					// 1234.9 becomes 1234.
					mRiderGroup.setmDistanceFromClubLocaltion((int)AMapUtils.calculateLineDistance(llDst, llSrc));
					
					list.add(mRiderGroup);
				}
			}
		} catch (JSONException e) {
			// Reached when "result" or "data" is missing or an element is not an object; the list
			// built so far is returned.
			e.printStackTrace();
		}
		
		return list;
	}
}
