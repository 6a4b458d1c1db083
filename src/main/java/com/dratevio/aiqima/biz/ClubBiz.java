/*
 * Downloads the club list and turns each JSON entry into a ClubObject carrying its straight-line
 * distance from the user's location. It broadcasts the whole list under action
 * com.dratevio.aiqima.biz.ClubBiz.club with extra key mClubList. Entries that fail to parse are
 * logged and left out, while a non-zero result only shows a toast.
 */
package com.dratevio.aiqima.biz;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.Entity.ClubObject;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClubBiz {

	public static void getClubList(final Context context, final String city, final AMapLocation mLocation) {
		String clubListUrl = "http://203.0.113.8:8000/api/get_club_list";
		HttpClientHolder.getHttpClient(context).get(clubListUrl, new JsonHttpResponseHandler(){

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				LogUtil.i("TAG", "clublist="+response);
				List<ClubObject> mClubList = new ArrayList<ClubObject>();
				// If the response has no result key, nothing is broadcast and no toast is shown.
				if(response.has("result"))
				{
					try {
						int result = response.getInt("result");
						if(result == 0)
						{
							LatLng llDst = null;
							// Without a location fix, distances are measured from a fixed fallback
							// point instead of the user.
							if(mLocation == null)
							{
								llDst = new LatLng(22.657857,114.044961);
							}
							else{
								llDst = new LatLng(mLocation.getLatitude(),mLocation.getLongitude());
							}
							JSONArray data = response.getJSONArray("data");
							for(int i=0;i<data.length();i++)
							{
								JSONObject objs = data.getJSONObject(i);
								// Per-entry try: a malformed entry, including one with no price
								// key, is logged and skipped while the rest of the list is kept.
								try {
									int mClubId = objs.getInt("id");
									String mClubName = objs.getString("club_name");
									String mClubAddress = objs.getString("address");
									String mClubCity = objs.getString("city");
									String mLogoUrl = objs.getString("logo_url");
									double mLocalX = objs.getDouble("localX");
									double mLocalY = objs.getDouble("localY");
									String mClubNumber = objs.getString("tel_number");
									String mClubArea = objs.getString("area");
									int mMinPrice = 0;
									// An empty-string price is stored as -1 so "no price" can be
									// told apart from a real price; any other value must parse as
									// an int.
									if("".equals(objs.get("price")))
									{
										mMinPrice = -1;
									}
									else
									{
										mMinPrice= objs.getInt("price");
									}
									ClubObject mClub = new ClubObject();
									mClub.setmClubId(mClubId);
									mClub.setmClubName(mClubName);
									mClub.setmClubAddress(mClubAddress);
									mClub.setmClubCity(mClubCity);
									mClub.setmLogoUrl(mLogoUrl);
									mClub.setmLocalX(mLocalX);
									mClub.setmLocalY(mLocalY);
									mClub.setmMinPrice(mMinPrice);
									mClub.setmClubNumber(mClubNumber);
									mClub.setmClubArea(mClubArea);
									
									// LatLng takes latitude first, so localY is read as latitude
									// and localX as longitude.
									LatLng llSrc = new LatLng(mLocalY,mLocalX);
									// AMap gives the distance in metres as a float; the cast
									// truncates it, e.g. 1234.9 becomes 1234.
									mClub.setmDistanceFromClubLocaltion((int)AMapUtils.calculateLineDistance(llDst, llSrc));
									mClubList.add(mClub);
									
								} catch (Exception e) {
									ExceptionLogger.logException(e);
								}
							}
							Intent intent = new Intent("com.dratevio.aiqima.biz.ClubBiz.club");
							// An empty list is still broadcast when data has no usable entries.
							intent.putExtra("mClubList", (Serializable)mClubList);
							context.sendBroadcast(intent);
						}
						else{
							Toast.makeText(context, "无法数据失败", Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
				super.onSuccess(statusCode, headers, response);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
				
				super.onFailure(statusCode, headers, responseString, throwable);
			}
			
			
		});
		
	}
}
