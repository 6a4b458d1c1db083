/*
 * Reads the pay info reply. A result of 0 with payMode 1 hands the data object to WxPayLauncher
 * and starts payment; a result of -1 shows a toast with the server's msg. Any other result, or
 * result 0 with a different payMode, does nothing visible.
 */
package com.dratevio.aiqima.net;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.wxapi.WxPayLauncher;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class PayHandler extends JsonHttpResponseHandler {
	private final Context context;
	private final int payMode;
	private final Handler handler;

	PayHandler(int payMode, Context context, Handler handler) {
		this.payMode = payMode;
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject obj) {
		LogUtil.log("TAG", "buyorder=" + obj.toString());
		try {
			int resultCode = obj.getInt("result");
			if (resultCode == 0) {
				if (payMode == 1) {
					// 唤起微信支付
					WxPayLauncher launcher = new WxPayLauncher(
							(Activity) context, handler);
					launcher.setPayData(obj.getJSONObject("data"));
					launcher.startPay();
				}

			} else if (resultCode == -1) {
				Toast.makeText(context, "订单失败," + obj.getString("msg"),
						Toast.LENGTH_SHORT).show();
			}

		} catch (JSONException e) {
			// A missing or mistyped result, data or msg lands here with a generic toast.
			Toast.makeText(context, "数据异常", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
		// Reached after either branch, and also after a JSONException.
		super.onSuccess(statusCode, headers, obj);
	}
}
