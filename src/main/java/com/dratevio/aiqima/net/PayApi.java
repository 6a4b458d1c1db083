/*
 * Builds the pay info URL for an order and sends a GET whose reply PayHandler turns into a payment
 * launch or a toast. For example, orderId 7, payMode 1, orderType 2 and couponId 0 give
 * ...?order_id=7&pay_mode=1&order_type=2.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.os.Handler;

import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;

public class PayApi {
	public static void requestWxPayInfo(Context context, int payMode,
			int orderType, long orderId, int couponId, Handler handler) {
		String url;
		// A couponId of 0 means no coupon, so coupon_id is left out of the query.
		if (couponId == 0) {
			url = "https://app-server.example:8000/api/get_order_pay_info?order_id="
					+ orderId + "&pay_mode=" + payMode + "&order_type="
					+ orderType;
		} else {
			url = "https://app-server.example:8000/api/get_order_pay_info?order_id="
					+ orderId + "&pay_mode=" + payMode + "&order_type="
					+ orderType + "&coupon_id=" + couponId;

		}

		LogUtil.log("TAG", "winxinPayUrl=" + url);
		HttpClientHolder.getHttpClient(context).get(url,
				new PayHandler(payMode, context, handler));

	}
}
