/*
 * Main-thread handler for a payment flow. Message 1000 turns a result code into a toast; message
 * 1110 starts a WeChat payment-info request for the stored order, passing this handler on so the
 * reply can be routed back to it.
 */
package com.ly.lema;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.dratevio.aiqima.net.PayApi;

public class PayResultHandler extends Handler{
	
	private Context context;
	private int couponId=0;
	private int payMode;
	private int orderType;
	private long orderId;
	
	public PayResultHandler(Context context,int orderType,long orderId){
		this.context=context;
		this.orderType = orderType;
		this.orderId = orderId;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// "9000" is shown as success and "8000" as pending; any other string, including a missing
		// one, is shown as failure.
		case 1000:
			{
				String resultStatus = msg.getData().getString("result");
				//获取支付状态
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
				}else {
					// "8000"代表支付结果确认中
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
						
					}else {
						// 其他值为支付失败
						Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
					}
				}
			}
			break;
		case 1110:
			{
				// The pay mode comes from arg1, and couponId is always 0 in this class.
				payMode = msg.arg1;
				PayApi.requestWxPayInfo(context,payMode,orderType,orderId,couponId,this);
			}
			
			break;
		default:
			break;
		}

		super.handleMessage(msg);
	}

}
