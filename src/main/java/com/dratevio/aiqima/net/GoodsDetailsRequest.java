/*
 * Parses a goods details reply with GoodsParser and broadcasts the items under
 * com.dratevio.aiqima.biz as mItems. The request params go to BaseGetRequest along with the URL.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.parse.GoodsParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class GoodsDetailsRequest extends BaseGetRequest {

	public GoodsDetailsRequest(Context context, String url, RequestParams params) {
		super(context, url, params);
	}

	@Override
	public void handleJson(JSONObject obj) {
		List<?> mItems = null;
		try {
			LogUtil.log("TAG", "gooddetails=" + obj.toString());
			mItems = GoodsParser.parse(obj);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		} finally {
			Intent intent = new Intent("com.dratevio.aiqima.biz");
			intent.putExtra("mItems", (Serializable) mItems);
			context.sendBroadcast(intent);
		}
	}

}
