/*
 * Receives the course reply for PublicCourseListActivity, parses it with CourseParser and hands
 * the result to that activity's adapter.
 */
package com.dratevio.aiqima.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.parse.CourseParser;

import org.apache.http.Header;
import org.json.JSONObject;

class PublicCourseResponseHandler extends JsonHttpResponseHandler {
	final PublicCourseListActivity activity;

	PublicCourseResponseHandler(PublicCourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// Only the JSON-object success path is overridden, so a failed request leaves the list
		// unchanged.
		activity.courseAdapter.setItems(CourseParser.parse(response));
		super.onSuccess(statusCode, headers, response);
	}
}
