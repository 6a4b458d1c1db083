/*
 * Parses the horse session reply requested by ClubApi.fetchHorseSession with HorseParser and
 * broadcasts it under com.dratevio.aiqima.biz.horsebiz.horseinfo as mHorses. HTTP failures are
 * logged and forwarded to the superclass.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.parse.HorseParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

class HorseListHandler extends JsonHttpResponseHandler {

	private final Context context;

	HorseListHandler(Context context) {
		this.context = context;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		LogUtil.log("TAG", "horselist====failed");
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// This log call is outside the try, so it runs before any parsing.
		LogUtil.log("TAG", "horselist" + response.toString());
		List<?> mHorses = null;
		try {
			// An exception from parsing, the cast or the send is caught and logged, and no
			// broadcast goes out.
			mHorses = HorseParser.parse(response);
			Intent intent = new Intent("com.dratevio.aiqima.biz.horsebiz.horseinfo");
			intent.putExtra("mHorses", (Serializable) mHorses);
			context.sendBroadcast(intent);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		super.onSuccess(statusCode, headers, response);
	}

}
