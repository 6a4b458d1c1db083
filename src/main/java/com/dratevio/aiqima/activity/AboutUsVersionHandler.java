/*
 * Handles the server's version-check reply for the about screen. When the JSON "result" is 0 it
 * reads the version code and name from "data", hides the activity's progress bar and compares the
 * server code with the activity's versionCode. A higher server code turns the status text red,
 * shows the new version name and makes the check-version row clickable. Otherwise the text reports
 * the app as current.
 */
package com.dratevio.aiqima.activity;

import android.graphics.Color;
import android.os.Message;
import android.view.View;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

class AboutUsVersionHandler extends JsonHttpResponseHandler {
	AboutUsVersionHandler(AboutUsActivity activity) {
		this.activity = activity;
	}

	final AboutUsActivity activity;

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		int version = 0;
		String versionName = "1.0";
		LogUtil.log("TAG", "服务器版本=" + response.toString());
		Message msg = Message.obtain();
		JSONObject jsonObject;
		try {
			int result =  response.getInt("result");
			// A non-zero result leaves the progress bar visible and the text unchanged. A missing
			// key or wrong type throws a JSONException, which is logged and likewise leaves the
			// views as they were.
			if(result==0){
				jsonObject = response.getJSONObject("data");
				version = jsonObject.getInt("version_code");
				versionName = jsonObject.getString("version_name");
				LogUtil.log("TAG", "-----------华丽的分割线----------------");
				LogUtil.log("TAG", "version--->" + version);
				activity.progressBar.setVisibility(View.GONE);
				// Equal codes count as current. For example, server 5 against installed 5 keeps
				// the up-to-date message, while server 6 shows the red new-version text.
				if (version <= activity.versionCode) {
					activity.checkVersionText.setText("已是最新版本");
				} else {
					activity.checkVersionText.setTextColor(Color.RED);
					activity.checkVersionText.setText("有新版本：" + versionName);
					// The row becomes clickable only here, so the user can act on it only after a
					// newer version is found.
					activity.checkVersionLayout.setClickable(true);
				}
			}
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		super.onSuccess(statusCode, headers, response);
	}

}
