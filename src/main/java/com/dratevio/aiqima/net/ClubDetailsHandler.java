/*
 * Turns the club info JSON reply into a ClubDetails and broadcasts it under the action
 * com.dratevio.aiqima.biz with the extra mClubDetails. A failed HTTP call is only logged and
 * forwarded to the superclass, so no broadcast goes out then.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.model.ClubDetails;
import com.dratevio.aiqima.parse.ClubDetailsParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

class ClubDetailsHandler extends JsonHttpResponseHandler {

	private final Context context;

	ClubDetailsHandler(Context context) {
		this.context = context;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		LogUtil.log("TAG", "cdF");
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject obj) {
		// Starts as null so the finally block can still broadcast when logging or parsing throws;
		// receivers then get a null mClubDetails.
		ClubDetails mClubDetails = null;
		try {
			LogUtil.log("TAG", "info=" + obj.toString());

			mClubDetails = ClubDetailsParser.parse(obj);

		} catch (Exception e) {
			ExceptionLogger.logException(e);
		} finally {
			// Inside finally, so each successful HTTP reply yields exactly one broadcast, whether
			// or not parsing worked.
			Intent intent = new Intent("com.dratevio.aiqima.biz");
			intent.putExtra("mClubDetails", mClubDetails);
			context.sendBroadcast(intent);

			super.onSuccess(statusCode, headers, obj);
		}
	}

}
