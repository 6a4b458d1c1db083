/*
 * Resets the password in two requests. The send-code button asks the server for a verification
 * code for the number typed, and the reset button posts the number, the hashed password and the
 * code. Both requests go through the shared HttpClientHolder client, and ResetCodeResponseHandler
 * and ResetPwdResponseHandler handle the replies. countdownHandler, sendCodeButton and isAlive are
 * package-visible, alongside those helper classes.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.ly.lema.R;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.Md5Util;
import com.dratevio.aiqima.util.Sha1Util;

/**
 * 重置密码
 */
public class ResetPwdActivity extends BaseActivity implements View.OnClickListener {
	Button sendCodeButton;
	Handler countdownHandler;
	/**
	 * Set to false in onDestroy and never set back to true in this class.
	 */
	boolean isAlive = true;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		case R.id.btn_send_sm:
			EditText editor = (EditText) findViewById(R.id.edt_userid);
			String userId = editor.getText().toString();
			// A code is requested only once at least 6 characters are entered; the number goes
			// into the query string as typed.
			if (userId.length() < 6)
				Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
			else {
				// 发送短信验证码
				AsyncHttpClient httpClient = HttpClientHolder
						.getHttpClient(this);
				httpClient.get("http://server.example:8000"
						+ "/api/get_verify_code?tel=" + userId,
						new ResetCodeResponseHandler(this));
			}
			break;
		case R.id.btn_reset_pwd:
			editor = (EditText) findViewById(R.id.edt_userid);
			userId = editor.getText().toString();
			editor = (EditText) findViewById(R.id.edt_pwd);
			String pwd = editor.getText().toString();
			editor = (EditText) findViewById(R.id.edt_verify);
			String verifyCode = editor.getText().toString();
			// The checks run in order, and the first failure shows its toast and stops: a number
			// of at least 5 characters, a password of at least 6, then a non-empty code.
			if (userId.length() < 5)
				Toast.makeText(this, "手机号格式不对", Toast.LENGTH_SHORT).show();
			else if (pwd.length() < 6) {
				Toast.makeText(this, "密码长度不能小于6", Toast.LENGTH_SHORT).show();
			} else if (verifyCode.length() < 1) {
				Toast.makeText(this, "请输入短信校验码", Toast.LENGTH_SHORT).show();
			} else {
				// The password is MD5-hashed first and that result is SHA-1-hashed, so the plain
				// text never goes into the request.
				pwd = Md5Util.md5(pwd);
				pwd = Sha1Util.sha1(pwd);
				RequestParams params = new RequestParams();
				params.put("userid", userId);
				params.put("password", pwd);
				params.put("verify", verifyCode);
				AsyncHttpClient httpClient = HttpClientHolder
						.getHttpClient(this);
				httpClient.post("https://server.example:8000/api/reset_pwd",
						params, new ResetPwdResponseHandler(this));
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_reset_pwd);
		((TextView) findViewById(R.id.activity_title)).setText("重置密码");
		countdownHandler = new ResetCountdownHandler(this);
		findViewById(R.id.go_back).setOnClickListener(this);
		sendCodeButton = (Button) findViewById(R.id.btn_send_sm);
		sendCodeButton.setOnClickListener(this);
		findViewById(R.id.btn_reset_pwd).setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		isAlive = false;
		super.onDestroy();
	}
}
