/*
 * Runs on the thread that created it and maps countdown messages (what 1) onto the reset screen's
 * send-code button. The button shows the seconds left while above zero, then gets the default
 * label back and is enabled.
 */
package com.dratevio.aiqima.activity;

import android.os.Handler;
import android.os.Message;

class ResetCountdownHandler extends Handler {
	private final ResetPwdActivity resetPwdActivity;

	ResetCountdownHandler(ResetPwdActivity resetPwdActivity) {
		this.resetPwdActivity = resetPwdActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			if (msg.arg1 > 0) {
				this.resetPwdActivity.sendCodeButton.setText("" + msg.arg1);
			} else {
				this.resetPwdActivity.sendCodeButton.setText("获取验证码");
				this.resetPwdActivity.sendCodeButton.setEnabled(true);
			}
			break;
		}
	}
}
