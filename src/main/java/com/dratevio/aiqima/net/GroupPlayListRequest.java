/*
 * Sends one POST without params to the group-play list endpoint over the shared client, and the
 * results arrive as a broadcast from GroupPlayListHandler.
 */
package com.dratevio.aiqima.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.dratevio.aiqima.util.HttpClientHolder;

public class GroupPlayListRequest{

	public static void requestGroupPlayList(Context context) {
		String url = "http://server.example:8000/api/query_group_play_list";
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.post(url, new GroupPlayListHandler(context));

	}

}
