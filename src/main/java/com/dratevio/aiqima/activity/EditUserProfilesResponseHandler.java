package com.dratevio.aiqima.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.net.UserInfoRequest;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

class EditUserProfilesResponseHandler extends JsonHttpResponseHandler {
	EditUserProfilesResponseHandler(EditUserProfiles activity) {
		this.activity = activity;
	}

	final EditUserProfiles activity;

	@Override
	public void onFailure(int statusCode, Header[] headers, String throwable,
			Throwable errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		try {
			LogUtil.log("TAG", "update_user_info=" + response.toString());
			String url = "http://api.server.example:8000/api/get_user_info";
			new UserInfoRequest(activity, url);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		super.onSuccess(statusCode, headers, response);
	}
}
