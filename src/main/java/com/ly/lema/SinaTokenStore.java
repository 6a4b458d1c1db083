/*
 * writeAccessToken and readAccessToken share one private preferences file and the keys uid,
 * access_token and expires_in; expires_in holds getExpiresTime.
 */
package com.ly.lema;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token (uid, token, expiry) in private preferences.
 */
public class SinaTokenStore {
	private static final String PREFS_NAME = "sina_weibo_token";

	public static void writeAccessToken(Context context, Oauth2AccessToken token) {
		// A null token leaves any stored values as they are.
		if (token == null)
			return;
		SharedPreferences.Editor editor = context.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putString("uid", token.getUid());
		editor.putString("access_token", token.getToken());
		editor.putLong("expires_in", token.getExpiresTime());
		editor.commit();
	}

	public static Oauth2AccessToken readAccessToken(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		// Always returns a token; with nothing stored, it has empty uid and token and an expiry of
		// 0.
		Oauth2AccessToken token = new Oauth2AccessToken();
		token.setUid(prefs.getString("uid", ""));
		token.setToken(prefs.getString("access_token", ""));
		token.setExpiresTime(prefs.getLong("expires_in", 0));
		return token;
	}
}
