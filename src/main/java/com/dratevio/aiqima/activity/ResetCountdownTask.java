/*
 * Background countdown for the reset screen. Each second it decrements seconds and sends the value
 * as a what-1 message to the screen's countdown handler, until zero or until the screen's isAlive
 * flag is cleared.
 */
package com.dratevio.aiqima.activity;

import android.os.Message;

class ResetCountdownTask implements Runnable {
	final ResetPwdActivity resetPwdActivity;
	int seconds = 0;

	ResetCountdownTask(ResetPwdActivity resetPwdActivity, int seconds) {
		this.resetPwdActivity = resetPwdActivity;
		this.seconds = seconds;
	}

	@Override
	public void run() {
		while (resetPwdActivity.isAlive && seconds > 0) {
			try {
				Thread.sleep(1000);
				seconds--;
				Message msg = Message.obtain();
				msg.what = 1;
				msg.arg1 = seconds;
				resetPwdActivity.countdownHandler.sendMessage(msg);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}

	}

}
