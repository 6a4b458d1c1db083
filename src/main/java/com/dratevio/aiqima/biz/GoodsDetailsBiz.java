/*
 * Parses a goods-details response into GoodsItemEntity items and broadcasts them on the shared
 * action com.dratevio.aiqima.biz with extra key mItems, which receivers use to tell this payload
 * from others on that action.
 */
package com.dratevio.aiqima.biz;

import android.content.Context;
import android.content.Intent;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.Entity.GoodsItemEntity;
import com.dratevio.aiqima.parser.GoodsItemsParser;
import com.dratevio.aiqima.utils.ExceptionUtil;
import com.dratevio.aiqima.utils.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class GoodsDetailsBiz extends GetBaseBiz{

	public GoodsDetailsBiz(Context context, String url, RequestParams requestParams) {
		super(context, url,requestParams);
		
	}

	@Override
	public void parseJsonToEntity(JSONObject response) {
		// Left null when the parser throws, and the finally block still broadcasts it, so a null
		// mItems extra marks a failed parse.
		List<GoodsItemEntity> mItems = null;
		try {
			LogUtil.i("TAG", "gooddetails="+response.toString());
			mItems = GoodsItemsParser.parser(response);
			
		} catch (Exception e) {
			ExceptionUtil.handleException(e);
		}
		finally{
			Intent intent = new Intent("com.dratevio.aiqima.biz");
			intent.putExtra("mItems", (Serializable)mItems);
			context.sendBroadcast(intent);
		}
		
	}

}
