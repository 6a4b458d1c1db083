/*
 * Keeps the activity, handler and pay data that PayRequestTask reads, and starts that one task on
 * a new thread for each startPay call.
 */
package com.dratevio.aiqima.wxapi;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONObject;

public class WxPayLauncher {

	Activity activity;
	
	Handler handler;

	JSONObject payData;

	private Runnable payTask = new PayRequestTask(this);

	public WxPayLauncher(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	public void setPayData(JSONObject data) {
		payData = data;
	}

	public boolean startPay() {
		
		// setPayData must come first: a null payData throws here, and empty data returns false
		// with no thread started.
		if (payData.length() == 0) {
			return false;
		}

		new Thread(payTask).start();
		return true;
	}
}
