/*
 * Handles the reply to a verification-code request on the password-reset screen. On result 0 it
 * starts a 50-second ResetCountdownTask thread, whose ticks ResetCountdownHandler shows on the
 * button until it re-enables it. Any other result, or an HTTP failure, shows a failure toast.
 */
package com.dratevio.aiqima.activity;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ResetCodeResponseHandler extends JsonHttpResponseHandler {

	private final ResetPwdActivity resetPwdActivity;

	ResetCodeResponseHandler(ResetPwdActivity resetPwdActivity) {
		this.resetPwdActivity = resetPwdActivity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String body,
			Throwable t) {

		Toast.makeText(this.resetPwdActivity, "请求验证码失败",
				Toast.LENGTH_SHORT).show();
		super.onFailure(statusCode, headers, body, t);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		LogUtil.log("TAG", "reset=" + response.toString());

		if (response.has("result")) {
			try {
				int result = response.getInt("result");
				if (result == 0) {

					// The button is disabled before the thread starts, so it cannot be tapped
					// again while counting. The label 50 matches the task's starting value, and
					// the first tick a second later shows 49.
					this.resetPwdActivity.sendCodeButton.setEnabled(false);
					this.resetPwdActivity.sendCodeButton.setText("50");
					Thread thread = new Thread(new ResetCountdownTask(
							this.resetPwdActivity, 50));
					thread.start();
				} else {

					Toast.makeText(this.resetPwdActivity, "请求验证码失败",
							Toast.LENGTH_SHORT).show();
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		super.onSuccess(statusCode, headers, response);
	}

}
