/*
 * Handles the JSON reply for a request made from AddUserAddressActivity. On success it only logs
 * the reply, and on failure it defers to the base handler.
 */
package com.dratevio.aiqima.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

class DeleteAddressResponseHandler extends JsonHttpResponseHandler {
	final AddUserAddressActivity activity;

	DeleteAddressResponseHandler(AddUserAddressActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// The log call is wrapped in a try. If it throws, for example on a null response, the
		// error is logged and the base onSuccess still runs.
		try {
			LogUtil.log("TAG", "del=" + response.toString());
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		super.onSuccess(statusCode, headers, response);
	}
}
