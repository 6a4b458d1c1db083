/*
 * Turns the course details JSON reply into the activity's course through CourseDetailsParser, then
 * asks the activity to bind that course to its views.
 */
package com.dratevio.aiqima.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.parse.CourseDetailsParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

class CourseDetailsResponseHandler extends JsonHttpResponseHandler {
	CourseDetailsResponseHandler(CourseDetailsActivity activity) {
		this.activity = activity;
	}

	final CourseDetailsActivity activity;

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		try {
			LogUtil.log("TAG", "courseDetails=" + response.toString());
			// Parsing runs before bindCourse so the binding sees the new course. If parsing
			// throws, the old course stays, bindCourse is skipped and the exception is only
			// logged.
			activity.course = CourseDetailsParser.parse(response);
			activity.bindCourse();
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		// Super runs even after a caught exception, so the library's success handling always
		// happens.
		super.onSuccess(statusCode, headers, response);
	}
}
