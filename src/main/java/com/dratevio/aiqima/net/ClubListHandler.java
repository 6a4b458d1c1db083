/*
 * Parses the club list reply into ClubSummary objects, measures the straight-line distance from a
 * reference point to each club, and broadcasts the list under
 * com.dratevio.aiqima.biz.ClubBiz.club. The location given at construction is the reference point;
 * when it is null, a fixed coordinate is used instead. A reply with no result key is passed on
 * untouched, and a nonzero result shows a toast. Items that fail to parse are dropped one at a
 * time, so the rest still reach the list.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.model.ClubSummary;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ClubListHandler extends JsonHttpResponseHandler {

	private final AMapLocation location;
	private final Context context;

	ClubListHandler(AMapLocation location, Context context) {
		this.location = location;
		this.context = context;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject obj) {
		LogUtil.log("TAG", "clublist=" + obj);
		List<ClubSummary> mClubList = new ArrayList<ClubSummary>();

		// With no result key, nothing is parsed or broadcast; only the superclass sees the reply.
		if ( !obj.has("result") ) {
			super.onSuccess(statusCode, headers, obj);
			return;
		}

		try {
			// Only result 0 is treated as success; any other value goes to the toast branch.
			if ( obj.getInt("result") == 0 ) {
				LatLng newLatLng = null;

				if ( location == null ) {
					// 位置定位失败时默认在深圳
					newLatLng = new LatLng(22.657857, 114.044961);
				} else {
					// LatLng takes latitude first, then longitude.
					newLatLng = new LatLng(location.getLatitude(), location.getLongitude());
				}
				JSONArray items = obj.getJSONArray("data");
				for (int i = 0; i < items.length(); i++ ) {
					JSONObject item = items.getJSONObject(i);
					// Per-item try: if a required field is missing or of the wrong type, only that
					// club is dropped and logged, and the loop goes on.
					try {
						int club_id = item.getInt("id");
						String club_name = item.getString("club_name");
						String addr = item.getString("address");
						String city = item.getString("city");
						String logo_url = item.getString("logo_url");
						double long_x = item.getDouble("localX");
						double lat_y = item.getDouble("localY");
						String tel_number = item.getString("tel_number");
						String area = item.getString("area");
						int coaches_count = 0;
						// coach_count is optional; when it is absent or not an int, the count
						// stays 0 and the club is kept.
						try {
							coaches_count = item.getInt("coach_count");
						} catch (Exception e) {

						}
						// An empty-string price becomes 0; any other value must read as an int, or
						// the whole item is dropped. For example, "price":"" gives 0 and
						// "price":120 gives 120.
						int price = ("".equals(item.get("price"))) ? 0 : item.getInt("price");
						ClubSummary club = new ClubSummary();
						club.setClubId(club_id);
						club.setClubName(club_name);
						club.setAddress(addr);
						club.setCity(city);
						club.setLogoUrl(logo_url);
						club.setLocalX(long_x);
						club.setLocalY(lat_y);
						club.setMinPrice(price);
						club.setTelNumber(tel_number);
						club.setArea(area);
						club.setCoachCount(coaches_count);

						// localX is used as longitude and localY as latitude, so the club point is
						// built as (localY, localX).
						float distance = AMapUtils.calculateLineDistance(newLatLng, new LatLng(lat_y, long_x));
						// The cast truncates the float toward zero, e.g. 1234.9 becomes 1234.
						club.setDistance((int) distance);
						mClubList.add(club);
					} catch (Exception e) {
						ExceptionLogger.logException(e);
					}
				}
				Intent intent = new Intent("com.dratevio.aiqima.biz.ClubBiz.club");
				// ArrayList is Serializable, so the cast holds; an empty data array still
				// broadcasts an empty list.
				intent.putExtra("mClubList", (Serializable) mClubList);
				context.sendBroadcast(intent);

			} else {
				Toast.makeText(context, "无法数据失败", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// Reached when reading result or data at the top level throws; nothing is broadcast,
			// but the superclass is still called below.
			e.printStackTrace();
		}
		super.onSuccess(statusCode, headers, obj);
	}

}
