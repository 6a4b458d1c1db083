/*
 * Reads the server's latest-version reply into the AppUpdater's fields. Only when result is 0 and
 * the server version code exceeds the installed one does it send message 0 to the updater's
 * handler, which opens the update dialog. A non-zero result ends the check without any message,
 * and a missing field throws and is logged.
 */
package com.dratevio.aiqima.net;

import android.os.Message;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

final class VersionCheckHandler extends JsonHttpResponseHandler {
	final AppUpdater updater;

	VersionCheckHandler(AppUpdater updater) {
		this.updater = updater;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		final String TAG = "TAG";
		LogUtil.log(TAG, "服务器版本=" + response.toString());
		// Taken from the message pool, but sent only in the newer-version branch.
		Message msg = Message.obtain();
		try {
			int result = response.getInt("result");
			if (result == 0) {
				JSONObject data = response.getJSONObject("data");
				updater.downloadUrl = data.getString("download_url");
				updater.versionLog = data.getString("version_log");
				updater.versionCode = data.getInt("version_code");
				updater.versionName = data.getString("version_name");
				LogUtil.log(TAG, "-----------华丽的分割线----------------");
				LogUtil.log(TAG, "downloadurl--->" + updater.downloadUrl);
				LogUtil.log(TAG, "desc---->" + updater.versionLog);
				LogUtil.log(TAG, "version--->" + updater.versionCode);
				// Equal or lower codes skip the dialog: with 12 installed, a server code of 12
				// does nothing, while 13 shows it.
				if (updater.versionCode <= updater.currentVersionCode) {
					LogUtil.log(TAG, "版本号相同");
				} else {
					LogUtil.log(TAG, "版本号不相同");
					msg.what=0;
					updater.handler.sendMessage(msg);
				}
			}
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		super.onSuccess(statusCode, headers, response);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}
}
