/*
 * Runs on the thread that created it and turns countdown messages (what 1) into the send-code
 * button's label. The label shows the remaining seconds while above zero, then the default label
 * returns and the button is enabled again.
 */
package com.dratevio.aiqima.activity;

import android.os.Handler;
import android.os.Message;

class RegistCountdownHandler extends Handler {
	private final RegistActivity registActivity;

	RegistCountdownHandler(RegistActivity registActivity) {
		this.registActivity = registActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			if (msg.arg1 > 0) {
				this.registActivity.sendCodeButton.setText(""
						+ msg.arg1);
			} else {
				this.registActivity.sendCodeButton.setText("获取验证码");
				this.registActivity.sendCodeButton.setEnabled(true);
			}
			break;
		}
	}
}
