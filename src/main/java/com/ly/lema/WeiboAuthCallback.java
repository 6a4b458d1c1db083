/*
 * Receives the Weibo share authorization result; on completion it stores the token so the next
 * shareToWeibo sends it, while cancel and errors are only logged.
 */
package com.ly.lema;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.dratevio.aiqima.util.LogUtil;

class WeiboAuthCallback implements WeiboAuthListener {
	
	final LemaApplication app;

	WeiboAuthCallback(LemaApplication application) {
		super();
		app = application;
	}

	@Override
	public void onCancel() {
		LogUtil.log("TAG", "sina cancel");
	}

	@Override
	public void onComplete(Bundle values) {
		// The parsed token is written as given, with no validity check before saving.
		Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
		SinaTokenStore.writeAccessToken(app.getApplicationContext(), accessToken);
		
	}

	@Override
	public void onWeiboException(WeiboException e) {
		LogUtil.log("TAG", "sina Excep"+e);
	}
	


}
