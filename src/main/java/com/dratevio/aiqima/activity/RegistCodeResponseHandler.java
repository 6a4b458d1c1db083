/*
 * Handles the reply to a verification-code request. On result 0 it disables the send button and
 * starts a 50-second countdown thread. An HTTP failure or any other result shows a failure toast.
 */
package com.dratevio.aiqima.activity;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class RegistCodeResponseHandler extends JsonHttpResponseHandler {	
	final RegistActivity activity;
	RegistCodeResponseHandler(RegistActivity activity){
		this.activity = activity;
	}
	
	@Override  
    public void onFailure(int statusCode, Header[] headers,  
            String responseString, Throwable throwable) {
		
		Toast.makeText(activity, "请求验证码失败", Toast.LENGTH_SHORT).show();
    	super.onFailure(statusCode, headers, responseString, throwable);   
	}   
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    	
    	// A reply without "result" changes nothing, so the button stays enabled and no toast
    	// appears.
    	if(response.has("result")){
	    	try{
				int result = response.getInt("result");
				if(result == 0){
					// The button is disabled and shows "50" at once; RegistCountdownTask starts
					// from the same value of 50, so the label matches the countdown's start.
					activity.sendCodeButton.setEnabled(false);
			    	activity.sendCodeButton.setText("50");
			    	Thread t1 = new Thread(new RegistCountdownTask(activity,50));
			    	t1.start();
				}else{
					Toast.makeText(activity, "请求验证码失败", Toast.LENGTH_SHORT).show();
				}
				
			} catch (JSONException e) {
				// A non-integer "result" ends here silently and the button stays enabled.
				e.printStackTrace();
			} 
    	}
    	
    	super.onSuccess(statusCode, headers, response);   
	}
}
