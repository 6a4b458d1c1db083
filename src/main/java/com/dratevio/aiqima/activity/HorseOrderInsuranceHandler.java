/*
 * Reads the per-person insurance price from the server reply for the horse order submit screen. It
 * shows the price and asks the activity to recompute the total for its current rider count.
 */
package com.dratevio.aiqima.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

class HorseOrderInsuranceHandler extends JsonHttpResponseHandler {
	HorseOrderInsuranceHandler(HorseOrderSubmitActivity activity) {
		this.activity = activity;
	}

	final HorseOrderSubmitActivity activity;

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		String costStr = "";
		try {
			LogUtil.log("TAG", "insurance=" + response.toString());
			int result = response.getInt("result");
			// Only result 0 updates the price. Otherwise insurancePrice and its label keep their
			// previous values.
			if (result == 0) {
				JSONObject jsonObject = response.getJSONObject("data");
				activity.insurancePrice = jsonObject.getInt("data1");
				// The label is the currency sign, the price and the per-person suffix. For
				// example, a data1 of 20 gives ￥20/人）.
				costStr = "￥" + activity.insurancePrice + "/" + "人）";
				activity.insurancePriceView.setText(costStr);
				// insurancePrice is set before refreshPrice so the new total includes the fetched
				// figure.
				activity.refreshPrice(activity.riderCount);
			}

		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		super.onSuccess(statusCode, headers, response);
	}
}
