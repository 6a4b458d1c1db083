/*
 * Starts three coach queries as POSTs on the shared async client. By-club and by-city lookups hit
 * the same coach list endpoint and differ only in which form field is sent and which handler
 * answers. Lesson lookups go to a separate endpoint keyed by coach id. Each method returns at
 * once, and results arrive through the handlers' broadcasts.
 */
package com.dratevio.aiqima.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;

public class CoachApi {

	public static void fetchCoachesByClub(Context context, int clubId) {
		String url = "http://app-server.example:8000/api/get_coach_list";

		RequestParams params = new RequestParams();
		// The id is sent as its decimal string, e.g. 42 becomes "42".
		params.add("club_id", String.valueOf(clubId));
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.post(url, params, new CoachByIdHandler(context));

	}

	public static void fetchCoachesByCity(Context context, String city) {
		String url = "http://app-server.example:8000/api/get_coach_list";
		LogUtil.log("TAG", "coachurl=" + url);
		RequestParams params = new RequestParams();
		params.add("city", city);
		HttpClientHolder.getHttpClient(context).post(url, params, new CoachByCityHandler(context));
	}

	/**
	 * 查询教练课程信息
	 */
	public static void fetchCoachLessons(Context context, int coachId) {
		String url = "http://app-server.example:8000/api/query_coach_lession";

		RequestParams params = new RequestParams();
		params.add("coach_id", String.valueOf(coachId));
		HttpClientHolder.getHttpClient(context).post(url, params, new CoachCourseHandler(context));
	}
}
