/*
 * Handles the reply to a profile update. On success it logs the body and constructs a
 * UserInfoRequest for the activity to fetch the user's info. Both failure overloads hide the
 * progress bar, re-enable the save button and show a failure toast.
 */
package com.dratevio.aiqima.activity;

import android.view.View;
import android.widget.Toast;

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
		activity.progressBar.setVisibility(View.GONE);
		activity.saveButton.setClickable(true);
		Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
		// The UI is reset before super so the button is usable again whatever the library does
		// next.
		super.onFailure(statusCode, headers, throwable, errorResponse);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// Casting null to String selects the string overload above instead of calling this method
		// again.
		onFailure(statusCode, headers, (String) null, throwable); // no answer (network error): the same
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		try {
			LogUtil.log("TAG", "update_user_info=" + response.toString());
			String url = "http://api.server.example:8000/api/get_user_info";
			// Only the constructor is called and the object is not kept.
			new UserInfoRequest(activity, url);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		super.onSuccess(statusCode, headers, response);
	}
}
