/*
 * Handles the registration reply. Result 0 shows a success toast and closes the screen half a
 * second later through RegistFinishTask. Any other result shows the server's "msg", and an HTTP
 * failure shows a failure toast.
 */
package com.dratevio.aiqima.activity;

import android.os.Handler;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class RegistResponseHandler extends JsonHttpResponseHandler {

	final RegistActivity registActivity;

	RegistResponseHandler(RegistActivity registActivity) {
		this.registActivity = registActivity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String body,
			Throwable t) {

		Toast.makeText(registActivity, "注册失败", Toast.LENGTH_SHORT).show();
		super.onFailure(statusCode, headers, body, t);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		// A reply without "result" shows nothing and leaves the screen open. A missing "msg" only
		// prints the JSONException.
		if (response.has("result")) {
			try {
				int result = response.getInt("result");
				if (result == 0) {
					Toast.makeText(this.registActivity, "注册成功",
							Toast.LENGTH_LONG).show();

					// 延迟0.5秒关闭注册页面
					Handler handler = new Handler();
					// The no-argument Handler binds to the calling thread's looper, so the finish
					// runs on that thread 500 ms later.
					handler.postDelayed(new RegistFinishTask(this), 500);

				} else {

					Toast.makeText(
							this.registActivity,
							"注册失败" + response.getString("msg").toString(),
							Toast.LENGTH_SHORT).show();
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		super.onSuccess(statusCode, headers, response);
	}

}
