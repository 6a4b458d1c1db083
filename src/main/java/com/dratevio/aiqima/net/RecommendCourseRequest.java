/*
 * Posts the city as a form parameter to the hot-course endpoint, and the list comes back through a
 * RecommendCourseHandler broadcast rather than a return value.
 */
package com.dratevio.aiqima.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;

public class RecommendCourseRequest{
	public static void requestRecommendCourse(Context context,String city) {
		
		String recomcourseurl= "http://server.example:8000/api/query_hot_lession";
		LogUtil.log("TAG", "recomCourseurl="+recomcourseurl);
		RequestParams params=new RequestParams();
		params.add("city", city);
		AsyncHttpClient client=HttpClientHolder.getHttpClient(context);
		client.post(recomcourseurl, params,new RecommendCourseHandler(context));
	}
	
}
