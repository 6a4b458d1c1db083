/*
 * Handles the rider-info JSON reply for ChooseNamesActivity by rebuilding the activity's riders
 * list from the data array and handing it to the adapter. Each array element becomes one Option. A
 * field that is missing or of the wrong type becomes null or 0, and the entry is still kept. A
 * nonzero result leaves the list empty, and any outer parse error is logged.
 */
package com.dratevio.aiqima.activity;

import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

import com.dratevio.aiqima.model.Option;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

class ChooseNamesResponseHandler extends JsonHttpResponseHandler {
	final ChooseNamesActivity activity;

	ChooseNamesResponseHandler(ChooseNamesActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// riders is replaced before parsing starts, so after this reply it never holds entries
		// from an earlier one.
		activity.riders = new ArrayList<Option>();
		try {
			LogUtil.log("TAG", "riderinfo=" + response.toString());
			int result = response.getInt("result");
			if (result == 0) {
				JSONArray jsonArray = response.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); i++) {
					String id_number;
					int player_id;
					String player_name;
					String user_id;
					JSONObject object = jsonArray.getJSONObject(i);
					// Each field is read in its own try. For example, an entry with no player_id
					// gets 0 for it, and its name and ids still load.
					try {
						id_number = object.getString("id_number");
					} catch (Exception e) {
						id_number = null;
					}
					try {
						player_id = object.getInt("player_id");
					} catch (Exception e) {
						player_id = 0;
					}
					try {
						player_name = object.getString("player_name");
					} catch (Exception e) {
						player_name = null;
					}
					try {
						user_id = object.getString("user_id");
					} catch (Exception e) {
						user_id = null;
					}
					Option option = new Option();
					option.setIdNumber(id_number);
					option.setPlayerId(player_id);
					option.setPlayerName(player_name);
					option.setUserId(user_id);
					activity.riders.add(option);
				}
			}
			// Also runs when result is nonzero, so the adapter then receives the empty list.
			activity.adapter.setItems(activity.riders);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		super.onSuccess(statusCode, headers, response);
	}
}
