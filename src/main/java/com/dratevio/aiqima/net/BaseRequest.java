/*
 * Base for JSON POST calls. Each constructor stores the context and sends the request at once, and
 * the matching handler hands a successful JSON object reply to the subclass's handleResponse. The
 * subclasses shown implement only handleResponse and leave sending to these constructors.
 */
package com.dratevio.aiqima.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;

import org.json.JSONObject;

public abstract class BaseRequest {

	public Context context;
	
	 

	public BaseRequest(Context context, String url) {
		this.context = context;
		postRequest(context, url);
		LogUtil.log("TAG", "postUrl="+url);
	}
	public BaseRequest(Context context, String url,RequestParams params) {
		LogUtil.log("TAG", "postUrl="+url);
		this.context = context;
		postRequestWithParams(context, url,params);
	}
	private void postRequest(Context context, String url)  {
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.post(url, new BaseRequestHandler(this));
	}

	private void postRequestWithParams(Context context, String url, RequestParams params) {
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		// Params go in the POST body, and ParamRequestHandler routes the reply the same way
		// BaseRequestHandler does.
		client.post(url, params,new ParamRequestHandler(this));
	}
	
	
	
	/**
	 * The shown handlers call this only on success, with the parsed JSON object.
	 */
	public abstract void handleResponse(final JSONObject json);
}
