package com.dratevio.aiqima.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;

public class HttpClientHolder {
	
	private static AsyncHttpClient httpClient=null;
	
	/**
	 * The first call creates one shared client with a persistent cookie store so cookies are kept.
	 * Later calls ignore context.
	 */
	public static AsyncHttpClient getHttpClient(Context context){
		if(httpClient==null){
			httpClient=new AsyncHttpClient();
			PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
			LogUtil.log("TAG","myCookieStore="+myCookieStore);
			httpClient.setCookieStore(myCookieStore);
		}else{
			LogUtil.log("TAG","client!="+"");
		}
		return httpClient;
	}

}
