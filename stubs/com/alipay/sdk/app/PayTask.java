// Stand-in for the Alipay SDK (billing): pay() answers unpaid (resultStatus 6001) unless a test set
// another answer with setAnswer.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	private static final String UNPAID = "resultStatus={6001};memo={};result={}";
	private static volatile String answer = UNPAID;

	public static void setAnswer(String raw) {
		answer = raw == null ? UNPAID : raw;
	}

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		return answer;
	}
}
