/*
 * Closes the login screen whenever a broadcast it is registered for arrives, whatever the intent's
 * action or extras.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginFinishReceiver extends BroadcastReceiver{
	final LoginActivity activity;
	LoginFinishReceiver(LoginActivity activity){
		this.activity = activity;
	}
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
}
