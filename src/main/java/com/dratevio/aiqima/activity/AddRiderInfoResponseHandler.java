/*
 * Handles the JSON reply to a request made from the add-rider screen: a successful reply is
 * written to the log under the "delname=" label, and both success and failure are then handed on
 * unchanged to the base handler.
 */
package com.dratevio.aiqima.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

class AddRiderInfoResponseHandler extends JsonHttpResponseHandler {		
	final AddRiderInfoActivity activity;
	AddRiderInfoResponseHandler(AddRiderInfoActivity activity){
		this.activity = activity;
	}
	
	@Override  
    public void onFailure(int statusCode, Header[] headers,  
            String responseString, Throwable throwable) {
    	
    	super.onFailure(statusCode, headers, responseString, throwable);   
	}   
	
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// A failure while logging goes to the exception logger, so the base handler's onSuccess
		// below still runs.
		try{
    		LogUtil.log("TAG","delname="+response.toString());
    	}catch(Exception e){
    		ExceptionLogger.logException(e);
    	}
    	
    	super.onSuccess(statusCode, headers, response);   
	}
}
