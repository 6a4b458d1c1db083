/*
 * Handles the group-play list reply. On success it parses the JSON with VenueListParser and
 * broadcasts the result on the biz action under mRiderGroupList, and on failure it only logs. The
 * same biz action is also used for rider orders and special prices, so receivers must tell these
 * apart by extra key.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.parse.VenueListParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

final class GroupPlayListHandler extends JsonHttpResponseHandler {

	private final Context context;

	GroupPlayListHandler(Context context) {
		this.context = context;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		// This empty list is the fallback sent when parsing throws.
		List grouplist = new ArrayList();
		try {

			LogUtil.log("TAG", "riderGroup=" + response.toString());
			grouplist = VenueListParser.parse(response);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		} finally {
			Intent mCircleIntent = new Intent("com.dratevio.aiqima.biz");
			mCircleIntent.putExtra("mRiderGroupList", (Serializable) grouplist);
			context.sendBroadcast(mCircleIntent);

		}
		super.onSuccess(statusCode, headers, response);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		LogUtil.log("TAG", "riderGroupFailed");
		super.onFailure(statusCode, headers, responseString, throwable);
	}
}
