/*
 * Fetches the user profile through BaseGetRequest, stores the parsed result in the static
 * LemaApplication.userSession, then broadcasts a bare user-info action with no extras.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.ly.lema.LemaApplication;
import com.dratevio.aiqima.parse.UserProfileParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.json.JSONObject;

public class UserInfoRequest extends BaseGetRequest {

	public UserInfoRequest(Context context, String url) {
		super(context, url);
	}

	@Override
	public void handleJson(JSONObject json) {
		try {
			LogUtil.log("TAG", "userInfo=" + json.toString());
			LemaApplication.userSession = UserProfileParser.parse(json);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		} finally {
			// Receivers must read userSession themselves, and after a parse error it keeps its
			// previous value.
			Intent broadcastIntent = new Intent("com.dratevio.aiqima.biz.userinfo");
			context.sendBroadcast(broadcastIntent);
		}

	}
}
