/*
 * Sends a cancel-order request through BaseGetRequest with caller-supplied params, and shows a
 * success toast only when the reply's result field is 0.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.json.JSONObject;

public class CancelOrderRequest extends BaseGetRequest {


	  public CancelOrderRequest(Context context, String url, RequestParams params) {
		super(context, url, params);
		
	}
	
	  @Override
	  public void handleJson(JSONObject json) {
		try {
			LogUtil.log("TAG", "cancel_horse_order=" + json.toString());
			// Other result values show nothing, and a missing or non-integer result throws and is
			// logged.
			if (json.getInt("result") == 0)
				Toast.makeText(context, "订单取消成功", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	  }
}
