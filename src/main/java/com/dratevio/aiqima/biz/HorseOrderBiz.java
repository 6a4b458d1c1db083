/*
 * Parses a horse-order response into HorseOrderEntity items and broadcasts them on the shared
 * action com.dratevio.aiqima.biz with the key mHorseOrderList, which distinguishes this payload
 * from others using the same action.
 */
package com.dratevio.aiqima.biz;

import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.Entity.HorseOrderEntity;
import com.dratevio.aiqima.parser.HorseOrderParser;
import com.dratevio.aiqima.utils.ExceptionUtil;
import com.dratevio.aiqima.utils.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class HorseOrderBiz extends GetBaseBiz{

	public HorseOrderBiz(Context context, String url) {
		super(context, url);
		
	}

	@Override
	public void parseJsonToEntity(JSONObject response) {
		// If HorseOrderParser throws, this remains null and the finally block broadcasts null, so
		// listeners must handle a null list as a failed load.
		List<HorseOrderEntity> mHorseOrderList = null;
		try {
			LogUtil.i("TAG", "order="+response.toString());
			mHorseOrderList = HorseOrderParser.parser(response);
		} catch (Exception e) {
			ExceptionUtil.handleException(e);
		}
		finally{
			Intent intent = new Intent("com.dratevio.aiqima.biz");
			intent.setPackage(context.getPackageName()); // order data stays in the app
			intent.putExtra("mHorseOrderList", (Serializable)mHorseOrderList);
			context.sendBroadcast(intent);
		}
		
		
	}

}
