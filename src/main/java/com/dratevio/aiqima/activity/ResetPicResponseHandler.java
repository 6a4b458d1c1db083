/*
 * Handles the server reply to an avatar reset. A result of 0 saves the key given at construction
 * into the user session and refreshes the avatar in UserProfilesActivity. A missing result or any
 * other code changes nothing, and the reply is still passed to the base handler.
 */
package com.dratevio.aiqima.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.ly.lema.LemaApplication;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ResetPicResponseHandler extends JsonHttpResponseHandler {
	final UserProfilesActivity activity;
	/**
	 * Key supplied by the caller. It is stored only after the server confirms with result 0.
	 */
	private final String avatarKey;

	ResetPicResponseHandler(UserProfilesActivity activity, String key) {
		super();
		this.activity = activity;
		avatarKey = key;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		LogUtil.log("TAG", "picReset=" + response.toString());
		if (response.has("result")) {
			try {
				int result = response.getInt("result");
				if (result == 0) {
					LemaApplication.userSession.saveAvatar(avatarKey);
					activity.refreshAvatar();
				}
			} catch (JSONException e) {
				// A non-integer result is only printed, and the base onSuccess below still runs.
				e.printStackTrace();
			}
		}
		super.onSuccess(statusCode, headers, response);
	}
}
