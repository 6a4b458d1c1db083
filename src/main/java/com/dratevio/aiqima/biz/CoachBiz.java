/*
 * Loads coaches by city or by club, and a coach's courses, each by POST, and broadcasts the parsed
 * lists. Both coach queries hit the same endpoint and broadcast under the same action with the
 * same key, coachList, so a receiver cannot tell which query a list came from. Course lists go out
 * under their own action with key coachCourseList.
 */
package com.dratevio.aiqima.biz;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.Entity.CoachCourseEntity;
import com.dratevio.aiqima.Entity.CoachObject;
import com.dratevio.aiqima.parser.CoachCourseParser;
import com.dratevio.aiqima.parser.CoachParser;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.utils.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public class CoachBiz {
	public static void getCoachList(final Context context, String city) {
		String url = "http://203.0.113.8:8000/api/get_coach_list";
		LogUtil.i("TAG", "coachurl="+url);
		RequestParams requestParams = new RequestParams();
		// The city filter is sent as a form field; the club variant sends club_id instead to the
		// same URL.
		requestParams.add("city", city);
		HttpClientHolder.getHttpClient(context).post(url, requestParams, new JsonHttpResponseHandler(){

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject coach) {
				LogUtil.i("TAG", "coachbyCity"+coach.toString());
				// Any parse or broadcast exception is logged and no coachinfo broadcast is sent;
				// super.onSuccess still runs afterwards.
				try {
					List<CoachObject> coachList = null;
					coachList = CoachParser.parser(coach);
					Intent intent = new Intent("com.dratevio.aiqima.biz.CoachBiz"+".coachinfo");
					intent.putExtra("coachList", (Serializable)coachList);
					context.sendBroadcast(intent);
					
					
				} catch (Exception e) {
					ExceptionLogger.logException(e);
				}
				super.onSuccess(statusCode, headers, coach);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
				// Failures broadcast nothing, so listeners get no signal for a failed city query.
				super.onFailure(statusCode, headers, responseString, throwable);
			}
			
			
		});
		
	}

	public static void getCoachListByClubId(final Context context, int clubId) {
		String url = "http://203.0.113.8:8000/api/get_coach_list";
		RequestParams requestParams = new RequestParams();
		// clubId is sent as its decimal string, e.g. 42 becomes "42".
		requestParams.add("club_id", String.valueOf(clubId));
		HttpClientHolder.getHttpClient(context).post(url, requestParams, new JsonHttpResponseHandler(){

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject coach) {
				try {
					LogUtil.i("TAG", "coachById="+coach.toString());
					List<CoachObject> coachList = null;
					// Same parser and same broadcast as the city query, so receivers handle both
					// identically.
					coachList = CoachParser.parser(coach);
					Intent intent = new Intent("com.dratevio.aiqima.biz.CoachBiz"+".coachinfo");
					intent.putExtra("coachList", (Serializable)coachList);
					context.sendBroadcast(intent);
					
				} catch (Exception e) {
					ExceptionLogger.logException(e);
				}
				super.onSuccess(statusCode, headers, coach);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
				// Network or HTTP failures send no broadcast for the club query either.
				super.onFailure(statusCode, headers, responseString, throwable);
			}
			
			
		});
		
	}
	
	public static void getCoachCourse(final Context context,int coachId){
		String url = "http://203.0.113.8:8000/api/query_coach_lession";
		RequestParams requestParams = new RequestParams();
		requestParams.add("coach_id", String.valueOf(coachId));
		HttpClientHolder.getHttpClient(context).post(url, 
				requestParams, 
				new JsonHttpResponseHandler(){

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject course) {
						// Parsing failures are only logged, so a coachcourse receiver hears
						// nothing for this request.
						try {
							LogUtil.i("TAG", "course="+course.toString());
							List<CoachCourseEntity> coachCourseList = CoachCourseParser.parser(course);
							Intent intent = new Intent("com.dratevio.aiqima.biz.CoachBiz.coachcourse");
							intent.putExtra("coachCourseList", (Serializable)coachCourseList);
							context.sendBroadcast(intent);
							
						} catch (Exception e) {
							ExceptionLogger.logException(e);
						}
						
						super.onSuccess(statusCode, headers, course);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString,
							Throwable throwable) {
						// Failure logs a fixed tag only; the status code and body are not
						// recorded.
						LogUtil.i("TAG", "failed=");
						super.onFailure(statusCode, headers, responseString, throwable);
					}
			
		});
		
	}

}
