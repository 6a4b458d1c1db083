// Stand-in for the WeChat SDK (share and pay service): registerApp succeeds; sendReq keeps the request in
// lastRequest and answers sendReqResult (tests may set it). WeChat never answers, so no payment is reported.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {
	public static volatile BaseReq lastRequest;
	public static volatile boolean sendReqResult = true;

	public static IWXAPI createWXAPI(Context context, String appId) {
		return createWXAPI(context, appId, false);
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				lastRequest = req;
				return sendReqResult;
			}
		};
	}
}
