/*
 * Opens the password-reset screen on top of the login screen when clicked, leaving the login
 * screen open beneath it.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.view.View;

class LoginResetPwdClickListener implements View.OnClickListener {	
	final LoginActivity activity;
	
	LoginResetPwdClickListener(LoginActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ResetPwdActivity.class);
		activity.startActivity(intent);   
	}

}
