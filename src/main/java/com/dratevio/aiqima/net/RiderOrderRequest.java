/*
 * Loads the rider's orders through BaseGetRequest, parses the reply with OrderListParser and
 * broadcasts the list on the shared biz action under mRiderOrderList.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.parse.OrderListParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class RiderOrderRequest extends BaseGetRequest {

	
	public RiderOrderRequest(Context context, String url) {
		super(context, url);
	}

	@Override
	public void handleJson(JSONObject json) {
		// Stays null if parsing throws, and the finally block still sends the broadcast with that
		// null extra.
		List riderorderlist = null;
		try {
			LogUtil.log("TAG", "riderorder=" + json.toString());
			riderorderlist = OrderListParser.parse(json);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		} finally {
			Intent rideOrderIntent = new Intent(
					"com.dratevio.aiqima.biz");
			rideOrderIntent.setPackage(context.getPackageName()); // order data stays in the app
			rideOrderIntent.putExtra("mRiderOrderList",
					(Serializable) riderorderlist);
			context.sendBroadcast(rideOrderIntent);
		}
	}
}
