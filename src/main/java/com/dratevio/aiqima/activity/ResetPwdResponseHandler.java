/*
 * Handles the password-reset reply. Result 0 shows a success toast and closes the screen after 500
 * ms through ResetPwdFinishTask, while another result shows a toast with the server's "msg". An
 * HTTP failure shows a failure toast.
 */
package com.dratevio.aiqima.activity;

import android.os.Handler;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ResetPwdResponseHandler extends JsonHttpResponseHandler {

	final ResetPwdActivity resetPwdActivity;

	ResetPwdResponseHandler(ResetPwdActivity resetPwdActivity) {
		this.resetPwdActivity = resetPwdActivity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String body,
			Throwable t) {

		Toast.makeText(this.resetPwdActivity, "密码重置失败", Toast.LENGTH_SHORT)
				.show();
		super.onFailure(statusCode, headers, body, t);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		// A reply without "result" produces no toast and keeps the screen open. A missing "msg"
		// only prints the JSONException.
		if (response.has("result")) {
			try {
				int result = response.getInt("result");
				if (result == 0) {
					Toast.makeText(this.resetPwdActivity, "密码修改成功",
							Toast.LENGTH_SHORT).show();

					// 延迟0.5秒关闭重置页面
					Handler handler = new Handler();

					// The no-argument Handler uses the calling thread's looper, so the finish task
					// runs there after the delay.
					handler.postDelayed(new ResetPwdFinishTask(this), 500);

				} else {

					Toast.makeText(
							this.resetPwdActivity,
							"重置失败" + response.getString("msg").toString(),
							Toast.LENGTH_SHORT).show();
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		super.onSuccess(statusCode, headers, response);
	}

}
