/*
 * Runs one payment through the Alipay SDK's PayTask on a background thread. It reports the result
 * status to a Handler supplied by the caller, as a message with what 1000 and the status under the
 * Bundle key "result". The pay-info string must be set, by constructor or setPayInfo, before
 * startPay.
 */
package com.dratevio.aiqima.aliapi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

public class AliPayTask {

	Handler mActivityMsgHandler;
	String mPayInfo = "";
	Activity mActivity;
	
	public AliPayTask(Activity context, Handler msgHandler)
	{
		mActivity = context;
		mActivityMsgHandler =msgHandler;
		
	}
	
	public AliPayTask(Activity context, Handler msgHandler, String payInfo)
	{
		mActivity = context;
		mActivityMsgHandler = msgHandler;
		mPayInfo = payInfo;
		
	}


	
	public void setPayInfo(String payInfo)
	{
		mPayInfo = payInfo;
	}

	public boolean startPay()
	{
		// mPayInfo starts as an empty string, so unset pay info makes startPay return false
		// without starting a thread; null pay info would throw here.
		if(mPayInfo.length() == 0)
		{
			return false;
		}
		// Each call starts a fresh thread running the same Runnable, so two calls start two
		// payments.
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	    
		return true;
	}
	
	
	
	private Runnable payRunnable = new Runnable() {
		
		@Override
		public void run() {
			
			PayTask alipay = new PayTask(mActivity);
			String result = alipay.pay(mPayInfo);
			/**
			 *  收到请求json提交给AlixPay来执行支付，返回支付最终结果给msg
			 * */
			PayResult payResult = new PayResult(result);
			payResult.getResult();// 同步返回需要验证的信息
			String resultStatus = payResult.getResultStatus();
	
			// 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
			Message msg = Message.obtain();
			msg.what = 1000;
			Bundle b = new Bundle();
			b.putString("result", resultStatus);
			msg.setData(b);
			// sendMessage delivers the status on the Handler's own thread, not on this payment
			// thread.
			mActivityMsgHandler.sendMessage(msg);
			
			if (!TextUtils.equals(resultStatus, "9000")) {
				// 判断resultStatus 为非"9000"则代表可能支付失败
				// "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
				TextUtils.equals(resultStatus, "8000");
			}
		}
	};

}
