/*
 * Handles the login reply. An HTTP failure or a nonzero "result" shows a failure toast. Result 0
 * stores the returned user_id in the activity's resultIntent and builds a user-info request for
 * the logged-in user.
 */
package com.dratevio.aiqima.activity;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.net.UserInfoRequest;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseHandler extends JsonHttpResponseHandler {	
	final LoginActivity activity;
	LoginResponseHandler(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override  
    public void onFailure(int statusCode, Header[] headers,  
            String responseString, Throwable throwable) {
		
		Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
    	super.onFailure(statusCode, headers, responseString, throwable);   
	}   
	
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {    	
    	try{
			LogUtil.log("TAG","login="+response.toString());
			int result = response.getInt("result");
			// Only result 0 counts as success; any other code shows the same failure toast as an
			// HTTP error.
			if(result == 0){
				JSONObject data = response.getJSONObject("data");
				// Stored under "mUserId" in the intent the login activity keeps for its result.
				activity.resultIntent.putExtra("mUserId", data.getString("user_id"));
				UserInfoRequest request = new UserInfoRequest(activity,"http://server.example:8000/api/get_user_info");
				Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
			}
			
		} catch (JSONException e) {
			// A missing or mistyped key ends up here without a toast, so the user sees neither
			// success nor failure.
			e.printStackTrace();
		} 
    	
    	super.onSuccess(statusCode, headers, response);   
	}
}
