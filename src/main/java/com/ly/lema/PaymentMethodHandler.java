/*
 * Starts payment for a mall order given by a URL. Message code 1110 builds a
 * RequestForMallOrderBiz with the pay type from arg1, the URL, the order type and this handler.
 * Code 1000 maps the returned status to a toast.
 */
package com.ly.lema;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.dratevio.aiqima.biz.RequestForMallOrderBiz;

public class PaymentMethodHandler extends Handler{
	private Context context;
	private String url;
	private int mPayType;
	private int orderType;
	
	public PaymentMethodHandler(Context context , String url , int orderType) {
		this.context = context;
		this.url = url;
		this.orderType = orderType;
	}
	public void handleMessage(Message msg) {
		
		switch (msg.what) {
		case 1110:
			mPayType = msg.arg1;
			// The new object is not stored in any field here.
			new RequestForMallOrderBiz(context, mPayType , url , orderType, this);
			break;
		case 1000:
			String resultStatus = msg.getData().getString("result");
			// Only 9000 and 8000 get their own toasts; any other or missing status shows the
			// failure toast.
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
