/*
 * Keeps one AsyncHttpClient for the whole process, created on the first call and returned on every
 * later call. The subclass intercepts each request before sending it. It can redirect the request
 * and gives it a private HttpContext. The client keeps cookies in a PersistentCookieStore built
 * from the first caller's context.
 */
package com.dratevio.aiqima.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;

import java.net.URI;

import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public class HttpClientHolder {
	
	private static AsyncHttpClient httpClient=null;
	
	public static AsyncHttpClient getHttpClient(Context context){
		if(httpClient==null){
			httpClient=new AsyncHttpClient(){
				// With -Dlema.server=http://host:port every request goes to that server, path and query kept.
				@Override
				protected RequestHandle sendRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
					String server = System.getProperty("lema.server");
					if (server != null) {
						URI uri = uriRequest.getURI();
						((HttpRequestBase) uriRequest).setURI(URI.create(server + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())));
					}
					// Each request gets its own context over the shared one (cookie store): concurrent requests
					// otherwise overwrite each other's connection in it.
					return super.sendRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
				}
			};
			// The context passed on the first call is the one used for the cookie store; contexts
			// passed on later calls are ignored.
			PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
			LogUtil.log("TAG","myCookieStore="+myCookieStore);
			httpClient.setCookieStore(myCookieStore);
		}else{
			LogUtil.log("TAG","client!="+"");
		}
		return httpClient;
	}

}
