/*
 * Handles a mall order reply passed in by BaseGetRequest's callback. It parses the reply with
 * OrderItemListParser and broadcasts the list under com.dratevio.aiqima.biz as mMallOrderList,
 * limited to this app's package.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.parse.OrderItemListParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class MallOrderRequest extends BaseGetRequest {

	public MallOrderRequest(Context context, String url) {
		super(context, url);
	}

	@Override
	public void handleJson(JSONObject obj) {

		// Stays null if parsing throws; the finally block then broadcasts a null list.
		List<?> mOrderItems = null;
		try {
			LogUtil.log("TAG", "order=" + obj.toString());
			mOrderItems = OrderItemListParser.parse(obj);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		} finally {
			Intent intent = new Intent("com.dratevio.aiqima.biz");
			intent.setPackage(context.getPackageName()); // order data stays in the app
			intent.putExtra("mMallOrderList", (Serializable) mOrderItems);
			context.sendBroadcast(intent);
		}
	}

}
