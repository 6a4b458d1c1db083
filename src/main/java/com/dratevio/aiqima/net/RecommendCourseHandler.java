/*
 * Turns the hot-course reply into a list with CourseParser and broadcasts it under the
 * recommend-course action with the mCoachCourseList extra. Failures go only to the superclass.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.parse.CourseParser;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

final class RecommendCourseHandler extends JsonHttpResponseHandler {

	private final Context context;

	RecommendCourseHandler(Context context) {
		this.context = context;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		
		LogUtil.log("TAG", "RecommendCourse="+response.toString());
		
		// There is no try or finally here, so if parsing throws, no broadcast is sent and the
		// superclass call below is skipped.
		List mCoachCourseInfos=CourseParser.parse(response);
		Intent mRecommendIntent=new Intent("com.dratevio.aiqima.biz.horsebiz.recommendrourse");
		mRecommendIntent.putExtra("mCoachCourseList", (Serializable) mCoachCourseInfos);
		context.sendBroadcast(mRecommendIntent);
		super.onSuccess(statusCode, headers, response);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {

		super.onFailure(statusCode, headers, responseString, throwable);
	}
}
