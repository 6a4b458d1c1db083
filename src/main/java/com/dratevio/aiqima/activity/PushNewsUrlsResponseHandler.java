/*
 * Handles the reply to the photo upload that comes before posting news. On result 0 it stores the
 * returned "urls" array on the activity and starts the post through pushNews. Any other result
 * shows a failure toast, and both failure overloads simply forward to the base handler.
 */
package com.dratevio.aiqima.activity;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.ly.lema.LemaApplication;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class PushNewsUrlsResponseHandler extends JsonHttpResponseHandler {	
	final PushNewsActivity activity;
	PushNewsUrlsResponseHandler(PushNewsActivity activity){
		this.activity = activity;
	}
	
	@Override  
    public void onFailure(int statusCode, Header[] headers,  
            String responseString, Throwable throwable) {
    	
    	super.onFailure(statusCode, headers, responseString, throwable);   
	}   

	@Override   
	public void onFailure(int statusCode, Header[] headers,  
			Throwable throwable, JSONObject errorResponse){
		
		super.onFailure(statusCode, headers, throwable, errorResponse);
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		int result;
    	
    	if(response.has("result")){
    		try{
            	result = response.getInt("result");
            	// The urls are assigned before pushNews is called, so that call sees this reply's
            	// uploaded addresses.
            	if(result == 0){
	    			LemaApplication appUser = (LemaApplication)activity.getApplicationContext();
	    			JSONObject data = response.getJSONObject("data");
	    			activity.uploadedUrls = data.getJSONArray("urls");
	    			activity.pushNews();
            	}else{
            		Toast.makeText(activity, "发布失败", Toast.LENGTH_SHORT).show();
            	}
            }catch(JSONException e){
            	// A missing "data" or "urls" key lands here, so nothing is posted and no message
            	// is shown.
            	e.printStackTrace();
            }            
    	}
    	
    	super.onSuccess(statusCode, headers, response);   
	}
	
}
