/*
 * Pays an order whose id is fixed at construction. Message code 1110 starts payment with the pay
 * type from arg1. Code 1000 turns the status in the message's "result" string into a toast.
 */
package com.ly.lema;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.dratevio.aiqima.biz.PayOrderBiz;

public class GoOnPaymentMethodHandler extends Handler{
	private Context context;
	private int mPayType;
	private int orderType;
	private long orderId;
	
	/**
	 * The implicit Handler super constructor binds to the creating thread's Looper, so this must
	 * be built on a thread that has one.
	 */
	public GoOnPaymentMethodHandler(Context context , int orderType , long orderId) {
		this.context = context;
		this.orderType = orderType;
		this.orderId = orderId;
	}
	public void handleMessage(Message msg) {
		
		switch (msg.what) {
		case 1110:
			mPayType = msg.arg1;
			PayOrderBiz.payOrder(context, mPayType , orderType , orderId, this);
			break;
		case 1000:
			String resultStatus = msg.getData().getString("result");
			// Only 9000 and 8000 get their own toasts; any other status, a missing result
			// included, shows the failure toast.
			if( TextUtils.equals(resultStatus, "9000") )
			{
				Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
			}
			else if( TextUtils.equals(resultStatus, "8000") )
			{
				Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
			}
			else
			{
				Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		
		super.handleMessage(msg);
	};

}
