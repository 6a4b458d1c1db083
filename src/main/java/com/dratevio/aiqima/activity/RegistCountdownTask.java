/*
 * Background countdown. Once a second it decrements seconds and sends the new value as a what-1
 * message to the registration screen's countdown handler. It stops at zero or when the screen's
 * isAlive flag clears.
 */
package com.dratevio.aiqima.activity;

import android.os.Message;

class RegistCountdownTask implements Runnable {
	final RegistActivity registActivity;
	int seconds = 0;

	RegistCountdownTask(RegistActivity registActivity, int seconds) {
		this.registActivity = registActivity;
		this.seconds = seconds;
	}

	@Override
	public void run() {
		while (registActivity.isAlive && seconds > 0) {
			try {
				Thread.sleep(1000);
				seconds--;
				Message msg = Message.obtain();
				msg.what = 1;
				msg.arg1 = seconds;
				registActivity.countdownHandler.sendMessage(msg);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}

	}

}
