package com.dratevio.aiqima.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

class AddAddressResponseHandler extends JsonHttpResponseHandler {
	final AddUserAddressActivity activity;

	AddAddressResponseHandler(AddUserAddressActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		LogUtil.log("TAG", "addFailed=" + responseString.toString());
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// A successful add deletes an edited address's old record and closes the address form.
		// Exceptions are logged rather than thrown, so the base onSuccess below always runs.
		try {
			LogUtil.log("TAG", "add=" + response.toString());
			if (activity.userAddress != null && 0 == response.optInt("result", -1))
				activity.deleteAddress(activity.userAddress.getPaId());
			activity.finish();
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		super.onSuccess(statusCode, headers, response);
	}
}
