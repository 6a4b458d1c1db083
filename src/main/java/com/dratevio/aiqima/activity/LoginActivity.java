/*
 * Shows the login form and sends the user id with a hashed password to the login endpoint. The
 * reply goes to a separate handler object. While the screen is alive it listens for a user-info
 * broadcast, so the receiver registration in onCreate must stay paired with the unregistration in
 * onDestroy. Before any login it sets an OK result carrying an empty user id, which MainActivity
 * treats as not logged in.
 */
package com.dratevio.aiqima.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.EditText;

import com.loopj.android.http.RequestParams;
import com.ly.lema.R;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.Md5Util;
import com.dratevio.aiqima.util.Sha1Util;

/**
 * 登录界面
 */
public class LoginActivity extends Activity {
	EditText userIdInput, passwordInput;

	private LoginFinishReceiver userInfoReceiver;

	Intent resultIntent = new Intent();

	/**
	 * 设置输入框左侧图标
	 * 
	 * @param pic
	 *            图片id
	 * @param btn
	 *            输入框
	 */
	private void setLeftIcon(int pic, EditText btn) {
		Drawable img_off = getResources().getDrawable(pic);
		// The bounds must be set because setCompoundDrawables uses the drawable's own bounds. The
		// fixed 50x50 pixel size does not scale with screen density.
		img_off.setBounds(0, 0, 50, 50);
		btn.setCompoundDrawables(img_off, null, null, null);

	}

	/**
	 * 登录方法
	 * 
	 * @param mUserId
	 * @param mPassword
	 */
	void login(String mUserId, String mPassword) {
		// The password is hashed twice, SHA-1 over the MD5 result, and only that is sent. The
		// server must expect the same chain, so changing either step breaks login.
		String md5Pwd = Md5Util.md5(mPassword);
		String encryPwd = Sha1Util.sha1(md5Pwd);
		RequestParams params = new RequestParams();
		params.put("userid", mUserId);
		params.put("password", encryPwd);
		// The outcome is handled by the LoginResponseHandler built here with this activity, not by
		// this method.
		HttpClientHolder.getHttpClient(LoginActivity.this).post("https://api.example:8000/api/login", params, new LoginResponseHandler(LoginActivity.this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		// 注册广播接收者
		userInfoReceiver = new LoginFinishReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dratevio.aiqima.biz.userinfo");
		registerReceiver(userInfoReceiver, filter);

		// 设置文本框的左图标
		userIdInput = (EditText) findViewById(R.id.edt_userid);
		setLeftIcon(R.drawable.user_img, userIdInput);
		passwordInput = (EditText) findViewById(R.id.edt_password);
		setLeftIcon(R.drawable.pwd_img, passwordInput);

		// 返回按钮
		findViewById(R.id.go_back).setOnClickListener(new LoginCloseListener(LoginActivity.this));

		// 注册按钮
		findViewById(R.id.tv_regist).setOnClickListener(new LoginRegistClickListener(LoginActivity.this));

		// 忘记密码
		findViewById(R.id.tv_reset_pwd).setOnClickListener(new LoginResetPwdClickListener(LoginActivity.this));

		// This default result means that leaving the screen without logging in still returns an
		// intent with an empty "mUserId". MainActivity then shows page 0 instead of the mine page.
		resultIntent.putExtra("mUserId", "");
		setResult(RESULT_OK, resultIntent);

		// 登录按钮
		findViewById(R.id.btn_login).setOnClickListener(new LoginSubmitClickListener(this));
	}

	@Override
	public void onDestroy() {
		// Balances the registerReceiver call in onCreate; without it the receiver stays registered
		// after the activity is gone.
		unregisterReceiver(userInfoReceiver);
		userInfoReceiver = null;
		super.onDestroy();
	}
}
