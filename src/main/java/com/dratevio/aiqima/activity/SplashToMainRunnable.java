/*
 * Starts MainActivity and then finishes the splash screen, so Back does not return to the splash.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;

class SplashToMainRunnable implements Runnable {
	final SplashActivity activity;

	SplashToMainRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent pendingIntent = new Intent(activity, MainActivity.class);
		activity.startActivity(pendingIntent);
		activity.finish();
	}
}
