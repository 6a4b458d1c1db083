/*
 * Fetches a club's horse sessions for a date and time, and separately a club's details. Each
 * result goes through HorseParser or ClubDetailsParser and is then broadcast for receivers to pick
 * up. The details broadcast uses the shared action com.dratevio.aiqima.biz, so receivers tell it
 * apart by the mClubDetails extra.
 */
package com.dratevio.aiqima.biz;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.Entity.ClubDetailsEntity;
import com.dratevio.aiqima.Entity.HorseEntity;
import com.dratevio.aiqima.parser.ClubDetailsParser;
import com.dratevio.aiqima.parser.HorseParser;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.utils.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public class ClubDetailsBiz {

	public static void getHorseDetails(final Context context, int clubId, String date, String time) {
		String getHorseUrl = "http://203.0.113.8:8000/api/get_horse_session/";
		// The query is built by hand: date and time are joined by a tab character and are not
		// encoded here, so callers pass values already in the server's format.
		String url = getHorseUrl + "?club_id="+clubId+"&datetime="+date+"\t"+time;
		 LogUtil.i("TAG", "horselistUrl="+url);
		HttpClientHolder.getHttpClient(context).get(url, new JsonHttpResponseHandler(){

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject horseInfo) {
				 LogUtil.i("TAG", "horselist"+horseInfo.toString());
				// A parser exception skips the broadcast entirely, so receivers get no
				// horse-session event when parsing fails.
				try {				
					List<HorseEntity> mHorses = null;
					mHorses = HorseParser.parser(horseInfo);
					Intent intent = new Intent("com.dratevio.aiqima.biz"+".horsebiz"+".horseinfo" );
					intent.putExtra("mHorses", (Serializable)mHorses);
					context.sendBroadcast(intent);
				} catch (Exception e) {
					ExceptionLogger.logException(e);
				}
				super.onSuccess(statusCode, headers, horseInfo);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				// On failure only a log line is written; no broadcast is sent.
				LogUtil.i("TAG", "horselist====failed");
				
				super.onFailure(statusCode, headers, responseString, throwable);
			}
			
			
		});
	}

	public static void getClubDetails(final Context context, int clubId) {
		String clubDetailsUrl = "http://203.0.113.8:8000/api/query_club_info";
		RequestParams requestParams = new RequestParams();
		// club_id goes as a POST form field, not in the query string.
		requestParams.add("club_id", String.valueOf(clubId));
		HttpClientHolder.getHttpClient(context).post(clubDetailsUrl, requestParams, new JsonHttpResponseHandler(){

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject clubInfo) {
				// Starts null so the finally block broadcasts null when parsing throws, letting
				// the receiver still react.
				ClubDetailsEntity mClubDetails = null;
				try {
					LogUtil.i("TAG", "info="+clubInfo.toString());
					mClubDetails = ClubDetailsParser.parser(clubInfo);
				} catch (Exception e) {
					ExceptionLogger.logException(e);
				}
				finally
				{
					Intent intent = new Intent("com.dratevio.aiqima.biz");
					intent.putExtra("mClubDetails", mClubDetails);
					context.sendBroadcast(intent);
					super.onSuccess(statusCode, headers, clubInfo);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
				LogUtil.i("TAG", "cdF");
				super.onFailure(statusCode, headers, responseString, throwable);
			}
			
		});
		
	}
	
}
