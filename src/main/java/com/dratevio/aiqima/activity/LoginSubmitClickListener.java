/*
 * Validates the login form before handing the credentials to the activity's login method.
 */
package com.dratevio.aiqima.activity;

import android.view.View;
import android.widget.Toast;

class LoginSubmitClickListener implements View.OnClickListener {	
	final LoginActivity activity;
	
	LoginSubmitClickListener(LoginActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		String userId = activity.userIdInput.getText().toString().trim();
		String password = activity.passwordInput.getText().toString().trim();
		// Both fields are trimmed first, so input made only of spaces counts as empty and is
		// rejected with a toast.
		if(userId.length() < 1 || password.length() < 1){
			Toast.makeText(activity, "手机号或者密码不能为空", Toast.LENGTH_SHORT).show();
		}else{
			activity.login(userId,password);
		}   
	}

}
