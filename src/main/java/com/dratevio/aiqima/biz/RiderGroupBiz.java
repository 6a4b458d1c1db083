/*
 * Loads the riding-group activity list with a POST to a fixed endpoint. The parsed list is
 * broadcast on the "com.dratevio.aiqima.biz" action, limited to this app's package. The broadcast
 * goes out from the success callback whether or not parsing works. A failed request only writes a
 * log line and broadcasts nothing.
 */
package com.dratevio.aiqima.biz;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.Entity.RiderGroupEntity;
import com.dratevio.aiqima.parser.RiderGroupParser;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 〈获取骑行团活动列表〉
 *
 */
public class RiderGroupBiz {

	public static void getRiderGroupAct(final Context context) {
		// 拉取大活动
		String strGroupActUrl = "http://203.0.113.8:8000/api/query_group_play_list";
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.post(strGroupActUrl, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject jsonObject) {
				// Starts as an empty list rather than null, so if the parser throws, receivers get
				// an empty "mRiderGroupList" extra instead of null.
				List<RiderGroupEntity> mRiderGroupList = new ArrayList<RiderGroupEntity>();
				try {
					LogUtil.i("TAG", "riderGroup="+jsonObject.toString());
					mRiderGroupList = RiderGroupParser.parser(jsonObject);
				} catch (Exception e) {
					ExceptionLogger.logException(e);
				} finally {
					// RiderOrderBiz and SpecialTimeBiz broadcast on this same action, so receivers
					// tell the messages apart by the extra's key.
					Intent intent = new Intent("com.dratevio.aiqima.biz");
					intent.setPackage(context.getPackageName());
					intent.putExtra("mRiderGroupList", (Serializable)mRiderGroupList);
					context.sendBroadcast(intent);
				}
				super.onSuccess(statusCode, headers, jsonObject);
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				LogUtil.i("TAG", "riderGroupFailed");
				super.onFailure(statusCode, headers, responseString, throwable);
			}


		});

	}

}
