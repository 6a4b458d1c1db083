/*
 * Adapts a JSON HTTP reply to a BaseGetRequest by passing the parsed object to its handleJson and
 * then calling the superclass. Failures go only to the superclass, so handleJson never sees an
 * error reply.
 */
package com.dratevio.aiqima.net;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class RequestCallback extends JsonHttpResponseHandler {
	final BaseGetRequest request;

	RequestCallback(BaseGetRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] header, JSONObject jsonObj) {
		// handleJson runs before super.onSuccess, so the request's broadcast is sent first.
		request.handleJson(jsonObj);

		super.onSuccess(statusCode, header, jsonObj);
	}
}
