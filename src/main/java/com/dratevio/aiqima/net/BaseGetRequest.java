/*
 * Starts an asynchronous GET in the constructor, with or without RequestParams, through the client
 * from HttpClientHolder, and passes this request to RequestCallback or RequestParamsCallback.
 * Subclasses implement handleJson for the reply.
 */
package com.dratevio.aiqima.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;

import org.json.JSONObject;

public abstract class BaseGetRequest {
	public Context context;

	/**
	 * The request is issued before a subclass constructor body runs, so fields assigned there are
	 * set only after the call has started.
	 */
	public BaseGetRequest(Context context, String url) {
		LogUtil.log("TAG", "url=" + url);
		this.context = context;
		requestUrl(context, url);
	}

	public BaseGetRequest(Context context, String url, RequestParams params) {
		LogUtil.log("TAG", "orderlist=" + url);
		this.context = context;
		requestUrlWithParams(context, url, params);
	}

	private void requestUrl(Context context, String url) {
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.get(url, new RequestCallback(this));
	}

	private void requestUrlWithParams(Context context, String url, RequestParams params) {
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.get(url, params, new RequestParamsCallback(this));
	}

	public abstract void handleJson(JSONObject obj);
}
