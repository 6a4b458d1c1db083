package com.dratevio.aiqima.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;

public class SpecialPriceRequest {

	public static void requestSpecialPrice(Context context, String city,
			String date) {
		// city and date are not used; the query is fixed
		String specialPriceUrl = "http://server.example:8000/api/get_special_price_horse?city=深圳&date=2015-11-07";
		LogUtil.log("TAG","url="+ specialPriceUrl);
		
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.get(specialPriceUrl, new SpecialPriceHandler(context));
	}

}
