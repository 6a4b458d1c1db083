/*
 * Sends a GET to the club list endpoint with the city as its only parameter. The reply goes to a
 * ClubListHandler together with the caller's location, which serves as the reference point for
 * club distances and may be null.
 */
package com.dratevio.aiqima.net;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.util.HttpClientHolder;

public class ClubListApi {

	public static void fetchClubs(Context context,String city,AMapLocation location) {
		String url = "http://app-server.example:8000/api/get_club_list";
		RequestParams params = new RequestParams();
		params.add("city", city);
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.get(url, params, new ClubListHandler(location, context));
	}
}
