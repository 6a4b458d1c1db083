/*
 * Handles the reply to publishing a news post: result 0 closes the post screen, and any other
 * result shows a failure toast.
 */
package com.dratevio.aiqima.activity;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class PushNewsResponseHandler extends JsonHttpResponseHandler {	
	final PushNewsActivity activity;
	PushNewsResponseHandler(PushNewsActivity activity){
		this.activity = activity;
	}
	
	@Override  
    public void onFailure(int statusCode, Header[] headers,  
            String responseString, Throwable throwable) {
    	
    	super.onFailure(statusCode, headers, responseString, throwable);   
	}   

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		int result;
    	
    	// Replies without "result" are passed on with no toast and the screen stays open.
    	if(response.has("result")){
    		try{
            	result = response.getInt("result");
            	if(result == 0){
	    			activity.finish();
            	}else{
            		Toast.makeText(activity, "发布失败", Toast.LENGTH_SHORT).show();
            	}
            }catch(JSONException e){
            	// A non-integer "result" lands here, so the user sees no message.
            	e.printStackTrace();
            }            	
    	}
    	
    	super.onSuccess(statusCode, headers, response);   
	}
}
