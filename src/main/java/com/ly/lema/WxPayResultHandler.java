/*
 * Main-thread handler for a payment flow keyed by an order URL and coupon. Message 1000 turns a
 * result code into a toast, 1110 creates an OrderIdRequest with this handler so the reply can be
 * routed back to it, and 1500 reports that WeChat is missing or too old.
 */
package com.ly.lema;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.dratevio.aiqima.net.OrderIdRequest;

public class WxPayResultHandler extends Handler{
	
	private Context context;
	private String orderUrl;
	private int couponId;
	private int payMode;
	private int orderType;

	
	public WxPayResultHandler(Context context,String orderUrl,int orderType,int couponId){
		this.context=context;
		this.orderUrl = orderUrl;
		this.orderType = orderType;
		this.couponId = couponId;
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
				// Unlike PayResultHandler, the coupon passed to the constructor is forwarded
				// together with arg1 as the pay mode.
				payMode = msg.arg1;
				new OrderIdRequest(context, payMode, orderUrl,orderType,couponId,this);
				
			}
			
			break;
		// Expected to come from the payment side when WeChat can't take the request; it only shows
		// a toast.
		case 1500:
			Toast.makeText(context, "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}

		super.handleMessage(msg);
	}

}
