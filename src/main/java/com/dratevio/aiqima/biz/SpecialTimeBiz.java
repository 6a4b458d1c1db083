/*
 * Asks the server for the special-period price list of one city on one date and broadcasts the
 * parsed list inside this app. A successful reply always leads to a broadcast on the
 * "com.dratevio.aiqima.biz" action, with the list under the "lists" key. A failed request
 * broadcasts nothing.
 */
package com.dratevio.aiqima.biz;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.Entity.SpecialTimeHorseEntity;
import com.dratevio.aiqima.parser.SpecialTimeGHorseParser;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.utils.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 〈获取特殊时段陪骑的特殊价格数组〉
 *
 */
public class SpecialTimeBiz {
	
	public static void getSpecialTimeHorsePrice(final Context context, String city, String date) {
		// city and date are concatenated into the query string unchanged; for example, city "X"
		// and date "D" give ".../get_special_price_horse?city=X&date=D".
		String url = "http://203.0.113.8:8000/api/get_special_price_horse?city=" + city + "&date=" + date;
		LogUtil.i("TAG", "url="+url);
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.get(url, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject jsonObject) {
				// Stays null when the parser throws, so the broadcast then carries a null "lists"
				// extra.
				List<SpecialTimeHorseEntity> lists = null;
				try {
					LogUtil.i("TAG", "special="+jsonObject.toString());
					lists = SpecialTimeGHorseParser.parser(jsonObject);
				} catch (Exception e) {
					ExceptionLogger.logException(e);
				} finally {
					Intent intent = new Intent("com.dratevio.aiqima.biz");
					intent.setPackage(context.getPackageName());
					intent.putExtra("lists", (Serializable)lists);
					context.sendBroadcast(intent);
				}
				super.onSuccess(statusCode, headers, jsonObject);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
			}
			
		});
		
		
		
	}

}
