/*
 * Asks the server for payment parameters for one order and hands them to WxPayTask or AliPayTask
 * according to the pay type; server error results become toasts.
 */
package com.dratevio.aiqima.biz;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.aliapi.AliPayTask;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.utils.LogUtil;
import com.dratevio.aiqima.wxapi.WxPayTask;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderBiz {

	public static void payOrder(final Context mContext,final int mPayType,final int mOrderType,final long orderId,final Handler payHandler) {
		
		
		
		// order_id, pay_mode and order_type go in the query string; pay_mode is the same mPayType
		// that later picks the payment task.
		String winxinPayUrl = "http://203.0.113.8:8000/api/get_order_pay_info"+
				"?order_id="+orderId+
				"&pay_mode="+mPayType+
				"&order_type="+mOrderType;
				
		LogUtil.i("TAG", "winxinPayUrl="+winxinPayUrl);
		HttpClientHolder.getHttpClient(mContext).get(winxinPayUrl, new JsonHttpResponseHandler(){

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject buyorder) {
				LogUtil.i("TAG", "buyorder="+buyorder.toString());
				if(buyorder.has("result"))
				{
					try {
						int result = buyorder.getInt("result");
						// A result of 0 starts payment, -1 shows the server's msg text, and any
						// other value shows a generic failure toast.
						if(result == 0)
						{
							// Pay types other than 1 and 2 do nothing even when the result is 0.
							if(mPayType==1)//wxpay
							{
								// The cast needs mContext to be an Activity; any other Context
								// throws ClassCastException here.
								WxPayTask wpt = new WxPayTask((Activity)mContext);
								JSONObject jData = buyorder.getJSONObject("data");
								wpt.setPayInfo(jData);
								wpt.startPay();
								
							}
							else if(mPayType==2)//alipay
							{
								// AliPayTask takes the data field as a string, while the other
								// branch takes it as a JSONObject; its result status comes back
								// through payHandler.
								new AliPayTask((Activity)mContext, payHandler, buyorder.getString("data")).startPay();
							}
						}
						else if(result == -1)
						{
							Toast.makeText(mContext, "订单失败,"+buyorder.getString("msg"), Toast.LENGTH_SHORT).show();
						}
						else
						{
							Toast.makeText(mContext, "订单失败", Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						Toast.makeText(mContext, "数据异常", Toast.LENGTH_SHORT).show();
						e.printStackTrace();
					}
				}
				super.onSuccess(statusCode, headers, buyorder);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
				
				super.onFailure(statusCode, headers, responseString, throwable);
			}
			
			
		});
		
		
	}

	
}
