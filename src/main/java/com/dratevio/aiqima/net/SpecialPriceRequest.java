/*
 * Builds a GET URL by appending city and date as query parameters and sends it with the shared
 * client, and SpecialPriceHandler broadcasts the result.
 */
package com.dratevio.aiqima.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;

public class SpecialPriceRequest {

	public static void requestSpecialPrice(Context context, String city,
			String date) {
		String specialPriceUrl = "http://server.example:8000/api/get_special_price_horse?city=" + city + "&date=" + date;
		LogUtil.log("TAG","url="+ specialPriceUrl);
		
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.get(specialPriceUrl, new SpecialPriceHandler(context));
	}

}
