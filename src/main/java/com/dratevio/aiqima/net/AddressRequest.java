/*
 * Posts to a caller-given URL through BaseRequest, parses the JSON reply into an address list and
 * broadcasts it under the address action for any registered receiver.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.parse.AddressListParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class AddressRequest extends BaseRequest {

	public AddressRequest(Context context, String url) {
		super(context, url);
	}

	@Override
	public void handleResponse(JSONObject json) {

		List addressInfos = null;
		try {
			LogUtil.log("TAG", "addresses="+json.toString());
			addressInfos = AddressListParser.parse(json);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		} finally {
			Intent mAddressIntent = new Intent("com.dratevio.aiqima.address");
			mAddressIntent.putExtra("mUserAddress", (Serializable) addressInfos);
			context.sendBroadcast(mAddressIntent);
		}
	}

}
