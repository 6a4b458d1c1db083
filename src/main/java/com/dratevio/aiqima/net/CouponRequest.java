/*
 * Fetches the user's coupons, with or without POST params, parses the reply with CouponListParser
 * and broadcasts the list under the coupon action.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.parse.CouponListParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CouponRequest extends BaseRequest {

	public CouponRequest(Context context, String url) {
		super(context, url);
	}

	public CouponRequest(Context context, String url, RequestParams params) {
		super(context, url, params);
	}

	@Override
	public void handleResponse(JSONObject json) {

		// Starts as an empty list, so if parsing throws, the broadcast carries an empty list
		// rather than null.
		List couponInfos = new ArrayList();
		try {
			LogUtil.log("TAG", "user_coupon=" + json.toString());
			couponInfos = CouponListParser.parse(json);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		} finally {
			// Sent from finally, so receivers hear back after every successful response, whether
			// or not parsing worked.
			Intent mCouponIntent = new Intent("com.dratevio.aiqima.intent.coupon");
			mCouponIntent.putExtra("mUserCoupons", (Serializable) couponInfos);
			context.sendBroadcast(mCouponIntent);

		}
	}

}
