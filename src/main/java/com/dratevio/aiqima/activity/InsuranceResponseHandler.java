/*
 * Fills the insurance/disclaimer screen from a JSON reply. When "result" is 0, the "content"
 * string inside "data" is stored on the screen's content field and shown in its text view.
 */
package com.dratevio.aiqima.activity;

import com.loopj.android.http.JsonHttpResponseHandler;

import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

class InsuranceResponseHandler extends JsonHttpResponseHandler {

	final ShowInsuranceOrDisclaimer showInsuranceOrDisclaimer;
	InsuranceResponseHandler(ShowInsuranceOrDisclaimer showInsuranceOrDisclaimer) {
	  this.showInsuranceOrDisclaimer = showInsuranceOrDisclaimer;	
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String body,
			Throwable t) {
		
		// HTTP failures are only passed to the base class, so nothing is shown to the user.
		super.onFailure(statusCode, headers, body, t);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		try {
			
			LogUtil.log("TAG", "insurance=" + response.toString());

			// getInt, getJSONObject and getString throw when a key is missing or has the wrong
			// type. The catch logs it and the screen keeps its earlier text.
			if (response.getInt("result") == 0) {
				
				JSONObject item = response.getJSONObject("data");
				showInsuranceOrDisclaimer.content = item.getString("content");
				
				this.showInsuranceOrDisclaimer.contentView.setText(this.showInsuranceOrDisclaimer.content);
				
			}
		} catch (Exception e) {

			ExceptionLogger.logException(e);
		}
		super.onSuccess(statusCode, headers, response);
	}

}
