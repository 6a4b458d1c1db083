/*
 * Sends a WeChat payment request built from a JSON object holding the pay fields. The pay info
 * must be set, through the three-argument constructor or setPayInfo, before startPay is called.
 * startPay returns false for an empty object; otherwise it fills a PayReq and sends it on a new
 * thread. The request goes out only when the application reports wxRegistered.
 */
package com.dratevio.aiqima.wxapi;

import android.app.Activity;
import android.os.Handler;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.ly.lema.LemaApplication;
import com.dratevio.aiqima.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayTask {

	Activity mActivity;
	Handler mActivityMsgHandler;
	JSONObject mPayInfo;

	public WxPayTask(Activity activity) {
		mActivity = activity;
	}

	public WxPayTask(Activity activity, Handler msgHandler) {
		mActivity = activity;
		mActivityMsgHandler = msgHandler;
	}

	public WxPayTask(Activity activity, Handler msgHandler, JSONObject payinfo) {
		mActivity = activity;
		mActivityMsgHandler = msgHandler;
		mPayInfo = payinfo;
	}

	public void setPayInfo(JSONObject payInfo) {
		mPayInfo = payInfo;
	}

	public boolean startPay() {
		// An empty object fails here. A single missing key only fails later, as a JSONException in
		// the worker thread that is printed and not reported back.
		if (mPayInfo.length() == 0) {
			return false;
		}
		Thread payThread = new Thread(payRunnable);
		payThread.start();
		return true;
	}

	private Runnable payRunnable = new Runnable() {

		@Override
		public void run() {

			PayReq request = new PayReq();
			try {
				request.appId = mPayInfo.getString("appId");

				request.partnerId = mPayInfo.getString("partnerId");
				request.prepayId = mPayInfo.getString("prepayId");
				request.packageValue = mPayInfo.getString("package");
				request.nonceStr = mPayInfo.getString("nonceStr");
				request.timeStamp = mPayInfo.getString("timeStamp");
				request.sign = mPayInfo.getString("sign");
				// When wxRegistered is false the request is skipped silently, even though startPay
				// has already returned true.
				if (((LemaApplication) mActivity.getApplication()).wxRegistered) {
					boolean b = ((LemaApplication) mActivity.getApplication()).wxApi.sendReq(request);
					LogUtil.i("TAG", "weixin="+b);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	};
}
