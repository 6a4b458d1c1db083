/*
 * Opens the registration screen on top of the login screen when clicked, leaving the login screen
 * on the back stack.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.view.View;

class LoginRegistClickListener implements View.OnClickListener {	
	final LoginActivity activity;
	
	LoginRegistClickListener(LoginActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, RegistActivity.class);
		activity.startActivity(intent);
	}

}
