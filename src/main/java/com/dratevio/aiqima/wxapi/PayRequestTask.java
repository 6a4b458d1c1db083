/*
 * Builds a WeChat pay request from the launcher's JSON pay data on a worker thread and sends it
 * through the application's WeChat API, posting message code 1500 to the launcher's handler when
 * sending fails.
 */
package com.dratevio.aiqima.wxapi;

import android.os.Message;

import com.ly.lema.LemaApplication;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.dratevio.aiqima.util.LogUtil;

import org.json.JSONException;

class PayRequestTask implements Runnable {

	final WxPayLauncher launcher;
	
	PayRequestTask(WxPayLauncher launcher) {
		this.launcher = launcher; 
	}

	@Override
	public void run() {
		PayReq req = new PayReq();
		try {
			// A missing key makes getString throw JSONException, so the request is dropped after
			// the stack trace and the handler gets no message.
			req.appId = launcher.payData.getString("appId");
			req.partnerId = launcher.payData.getString("partnerId");
			req.prepayId = launcher.payData.getString("prepayId");
			req.packageValue = launcher.payData.getString("package");
			req.nonceStr = launcher.payData.getString("nonceStr");
			req.timeStamp = launcher.payData.getString("timeStamp");
			req.sign = launcher.payData.getString("sign");
			LemaApplication app = (LemaApplication)launcher.activity.getApplication();
			// When WeChat is not registered, nothing is sent and the handler is not told.
			if (app.wxRegistered) {
				boolean weixinpay = app.wxApi.sendReq(req);
				LogUtil.log("TAG", "weixin="+weixinpay);
				if (!weixinpay) {
					// tell the caller that the WeChat request could not be sent
					Message message = Message.obtain();
					message.what = 1500;
					launcher.handler.sendMessage(message);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
