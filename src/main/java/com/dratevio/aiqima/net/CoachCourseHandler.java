/*
 * Parses a coach lesson reply with CourseParser and broadcasts the list under
 * com.dratevio.aiqima.biz.CoachBiz.coachcourse as coachCourseList. HTTP failures are logged and
 * forwarded to the superclass.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.parse.CourseParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

class CoachCourseHandler extends JsonHttpResponseHandler {

	private final Context context;

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		LogUtil.log("TAG", "failed=");
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	CoachCourseHandler(Context context) {
		this.context = context;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		List<?> mCoachCourse = null;
		try {
			LogUtil.log("TAG", "course=" + response.toString());
			// Any exception from logging, parsing, the cast or the send is logged, and no
			// broadcast goes out, so listeners get nothing for bad data.
			mCoachCourse = CourseParser.parse(response);

			Intent intent = new Intent("com.dratevio.aiqima.biz.CoachBiz.coachcourse");
			intent.putExtra("coachCourseList", (Serializable) mCoachCourse);
			context.sendBroadcast(intent);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}

		// Called after the broadcast attempt, whether it succeeded or not.
		super.onSuccess(statusCode, headers, response);
	}

}
