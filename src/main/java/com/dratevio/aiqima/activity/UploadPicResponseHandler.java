/*
 * Reports the result of an avatar upload for UserProfilesActivity with toasts. Failure shows 上传失败.
 * Result 0 shows 上传成功 and passes the first URL in data.urls to setAvatarUrl. Any other result
 * shows 上传头像失败.
 */
package com.dratevio.aiqima.activity;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dratevio.aiqima.util.LogUtil;

class UploadPicResponseHandler extends JsonHttpResponseHandler {
	final UserProfilesActivity activity;

	UploadPicResponseHandler(UserProfilesActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		Toast.makeText(activity, "上传失败", Toast.LENGTH_LONG).show();
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onRetry(int retryNo) {
		super.onRetry(retryNo);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		LogUtil.log("TAG", "picUp=" + response.toString());
		if (response.has("result")) {
			try {
				int result = response.getInt("result");
				if (result == 0) {
					Toast.makeText(activity, "上传成功", Toast.LENGTH_LONG).show();
					// By this point the success toast has already shown. A JSON error here, such
					// as data without urls, is only printed.
					JSONArray array = response.getJSONObject("data")
							.getJSONArray("urls");
					// An empty urls array leaves the avatar unchanged.
					if (array.length() > 0) {
						String avatarUrl = array.getString(0);
						activity.setAvatarUrl(avatarUrl);
					}
				} else {
					Toast.makeText(activity, "上传头像失败", Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
