/*
 * Handles a course order reply passed in by BaseGetRequest's callback. It parses the reply with
 * CourseOrderParser and broadcasts the list under com.dratevio.aiqima.biz as mCourseOrderList.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.parse.CourseOrderParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class CourseOrderRequest extends BaseGetRequest {

	public CourseOrderRequest(Context context, String url) {
		super(context, url);
	}

	@Override
	public void handleJson(JSONObject obj) {

		// Stays null if parsing throws; the finally block then broadcasts a null list.
		List<?> orders = null;
		try {
			LogUtil.log("TAG", "order=" + obj.toString());
			orders = CourseOrderParser.parse(obj);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		} finally {
			Intent intent = new Intent("com.dratevio.aiqima.biz");
			intent.setPackage(context.getPackageName()); // order data stays in the app
			intent.putExtra("mCourseOrderList", (Serializable)orders);
			context.sendBroadcast(intent);
		}

	}

}
