/*
 * Parses a coach list reply with CoachParser and broadcasts it under
 * com.dratevio.aiqima.biz.CoachBiz.coachinfo as coachList. CoachByIdHandler sends the same action
 * and extra, so a receiver cannot tell a by-city result from a by-club one by the intent alone.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.parse.CoachParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

class CoachByCityHandler extends JsonHttpResponseHandler {
	private final Context context;

	CoachByCityHandler(Context context) {
		this.context = context;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		LogUtil.log("TAG", "coachbyCity" + response.toString());
		List<?> mCoaches = null;
		try {
			// If parsing throws, no broadcast is sent at all, whereas the club details handler
			// still broadcasts a null.
			mCoaches = CoachParser.parse(response);
			Intent intent = new Intent("com.dratevio.aiqima.biz.CoachBiz.coachinfo");
			// The cast needs the parser's list to be Serializable; otherwise the
			// ClassCastException is caught below and nothing is sent.
			intent.putExtra("coachList", (Serializable) mCoaches);
			context.sendBroadcast(intent);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}

		super.onSuccess(statusCode, headers, response);
	}

}
