/*
 * Interprets the order-creation reply. Result 0 takes data.order_id and passes it, with the
 * request's pay mode, order type, coupon and callback, to PayApi.requestWxPayInfo. Result -1
 * toasts the server's msg, and any other result shows a generic failure toast.
 */
package com.dratevio.aiqima.net;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

final class OrderIdHandler extends JsonHttpResponseHandler {

	final OrderIdRequest request;

	OrderIdHandler(OrderIdRequest request) {
		this.request = request;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		LogUtil.log("TAG", "getOrderID=" + response.toString());

		// A reply without a result field is ignored with no message.
		if (response.has("result")) {

			try {
				int result = response.getInt("result");
				if (result == 0) {
					JSONObject data = response.getJSONObject("data");

					long order_id = data.getLong("order_id");

					// The context is the static OrderIdRequest.context, that is, whichever context
					// the most recently constructed OrderIdRequest stored.
					PayApi.requestWxPayInfo(OrderIdRequest.context, request.payMode, request.orderType,
							order_id, request.couponId, request.orderCallback);

				} else if (result == -1) {
					Toast.makeText(OrderIdRequest.context,
							"订单失败," + response.getString("msg"),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(OrderIdRequest.context, "订单失败",
							Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				// A missing data, order_id or msg field lands here and shows a data-error toast.
				Toast.makeText(OrderIdRequest.context, "数据异常",
						Toast.LENGTH_SHORT).show();

				e.printStackTrace();
			}
		}
		super.onSuccess(statusCode, headers, response);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {

		super.onFailure(statusCode, headers, responseString, throwable);
	}

}
