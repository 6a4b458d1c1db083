/*
 * Closes the login screen when the view it is attached to is clicked.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

class LoginCloseListener implements View.OnClickListener {	
	final LoginActivity activity;
	
	LoginCloseListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();   
	}

}
