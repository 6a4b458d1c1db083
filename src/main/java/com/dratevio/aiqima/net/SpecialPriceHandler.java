/*
 * Parses the special-price reply into time slots with TimeSlotListParser and broadcasts them on
 * the shared biz action under the extra key lists. Failures go only to the superclass.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.parse.TimeSlotListParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

final class SpecialPriceHandler extends JsonHttpResponseHandler {
	private final Context context;

	SpecialPriceHandler(Context context) {
		this.context = context;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		
		// Null until the parse succeeds, and the broadcast in finally is sent either way, carrying
		// null after a parse error.
		List lists = null;
		try {
			LogUtil.log("TAG", "special="+response.toString());

			lists = TimeSlotListParser.parse(response);

		} catch (Exception e) {
			ExceptionLogger.logException(e);
		} finally {
			Intent specialPriceIntent = new Intent("com.dratevio.aiqima.biz");
			specialPriceIntent.putExtra("lists", (Serializable) lists);
			context.sendBroadcast(specialPriceIntent);

		}

		// Runs after the broadcast, and also after a parse error, because the exception is caught
		// and logged above.
		super.onSuccess(statusCode, headers, response);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {

		super.onFailure(statusCode, headers, responseString, throwable);
	}

}
