/*
 * Starts two club lookups on the shared async client. One POSTs club_id to the club info endpoint
 * and is answered by ClubDetailsHandler; the other GETs horse sessions with a hand-built query
 * string and is answered by HorseListHandler.
 */
package com.dratevio.aiqima.net;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;

public class ClubApi {

	public static void fetchClubInfo(Context context, int clubId) {
		String url = "http://app-server.example:8000/api/query_club_info";
		RequestParams params = new RequestParams();
		params.add("club_id", String.valueOf(clubId));

		HttpClientHolder.getHttpClient(context).post(url, params, new ClubDetailsHandler(context));
	}

	public static void fetchHorseSession(Context context,int clubId,String day,String time){
		// day and time are joined by a space and appended as written, with no URL encoding.
		String url="http://app-server.example:8000/api/get_horse_session/?club_id="+clubId+"&datetime="+day+" "+time;
		   LogUtil.log("TAG", "horselistUrl="+url);
		   HttpClientHolder.getHttpClient(context).get(url, new HorseListHandler(context));
	}
}
