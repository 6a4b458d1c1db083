package com.dratevio.aiqima.activity;

import com.loopj.android.http.JsonHttpResponseHandler;

import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Closes the activity on any successful JSON reply, whatever its content; once the insert is stored
 * (result 0), an edited rider's old record is deleted.
 */
class AddRiderNameResponseHandler extends JsonHttpResponseHandler {
	private final AddRiderInfoActivity addRiderInfoActivity;

	AddRiderNameResponseHandler(AddRiderInfoActivity addRiderInfoActivity) {
		this.addRiderInfoActivity = addRiderInfoActivity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String body,
			Throwable t) {
		
		// On failure the activity stays open and the user sees no message.
		super.onFailure(statusCode, headers, body, t);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		// An exception here is logged rather than thrown, so the base onSuccess below still runs.
		try {
			
			LogUtil.log("TAG", "addname=" + response.toString());
			if (addRiderInfoActivity.riderInfo != null && 0 == response.optInt("result", -1))
				addRiderInfoActivity.deletePlayer(addRiderInfoActivity.riderInfo.getPlayerId());
			this.addRiderInfoActivity.finish();
			
		} catch (Exception e) {

			ExceptionLogger.logException(e);
		}
		super.onSuccess(statusCode, headers, response);
	}

}
