/*
 * Fetches a mall order id from the server and, once it arrives, starts payment for it; problems
 * are reported to the user as short toasts. Constructing the object is enough to start this: the
 * constructor stores the payment settings and sends the GET request at once. The asynchronous
 * response handler reads those fields later, when it passes them to PayOrderBiz.
 */
package com.dratevio.aiqima.biz;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.utils.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 〈请求商城订单号并发起支付〉
 *
 */
public class RequestForMallOrderBiz {
	private String mUrl;
	private static Context mContext;
	private int mPayType;
	private int mOrderType;
	private Handler mPayHandler;

	public RequestForMallOrderBiz(Context context, int payType, String url, int orderType, Handler payHandler) {
		this.mContext = context;
		this.mPayType = payType;
		this.mUrl = url;
		this.mOrderType = orderType;
		this.mPayHandler = payHandler;
		getMallOrderId();
	}
	
	private void getMallOrderId() {
		LogUtil.i("TAG", "getOrderIdUrl="+mUrl);
		AsyncHttpClient client = HttpClientHolder.getHttpClient(mContext);
		client.get(mUrl, new JsonHttpResponseHandler(){

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,JSONObject object) {
				LogUtil.i("TAG", "getOrderID="+object.toString());
				// A reply without a "result" key is ignored with no toast. A result of 0 leads to
				// payment with data.order_id, -1 shows the server's "msg", and any other code
				// shows a generic failure toast.
				if (object.has("result")) {
					int result;
					try {
						result = object.getInt("result");
						 if (result == 0) {
							 JSONObject data = object.getJSONObject("data");
							 long orderId = data.getLong("order_id");
							 //调用支付
							 PayOrderBiz.payOrder(mContext, mPayType, mOrderType, orderId, mPayHandler);
						 } else if (result == -1) {
							 Toast.makeText(mContext, "订单失败,"+object.getString("msg"), Toast.LENGTH_SHORT).show();
						 } else {
							 Toast.makeText(mContext, "订单失败", Toast.LENGTH_SHORT).show();
						 }
					} catch (JSONException e) {
						Toast.makeText(mContext, "数据异常", Toast.LENGTH_SHORT).show();
						e.printStackTrace();
					}
				}
				super.onSuccess(statusCode, headers, object);
			}
			
		});
	}

}
