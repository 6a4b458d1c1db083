/*
 * Handles the logout reply by clearing the application's static login state when the server
 * reports success.
 */
package com.ly.lema;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class LogoutResponseHandler extends JsonHttpResponseHandler {
	final LemaApplication app;

	LogoutResponseHandler(LemaApplication application) {
		super();
		this.app = application;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			Throwable throwable) {

		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		// Only a "result" of 0 clears the session; a missing key, another value or an unreadable
		// one leaves the login state as it was.
		if (response.has("result")) {
			try {
				int result = response.getInt("result");
				if(result==0){
					LemaApplication.isLoggedIn = false;
					LemaApplication.userSession = null;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		super.onSuccess(statusCode, headers, response);
	}
}
