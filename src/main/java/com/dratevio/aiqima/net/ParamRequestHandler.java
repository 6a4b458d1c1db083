/*
 * Routes the reply to a BaseRequest sent with params. A successful JSON object goes to
 * handleResponse before the superclass's own handling, while failures pass straight to the
 * superclass without reaching the request.
 */
package com.dratevio.aiqima.net;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

final class ParamRequestHandler extends JsonHttpResponseHandler {

	final BaseRequest request;

	ParamRequestHandler(BaseRequest request) {
		this.request = request;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		request.handleResponse(response);
		super.onSuccess(statusCode, headers, response);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			Throwable throwable) {

		super.onFailure(statusCode, headers, responseString, throwable);
	}
}
