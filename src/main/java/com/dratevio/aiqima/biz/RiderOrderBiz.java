package com.dratevio.aiqima.biz;

import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.Entity.RiderOrderEntity;
import com.dratevio.aiqima.parser.RiderOrderParser;
import com.dratevio.aiqima.utils.ExceptionUtil;
import com.dratevio.aiqima.utils.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * 〈拉取骑行团预约列表〉
 *
 */
public class RiderOrderBiz extends GetBaseBiz{

	public RiderOrderBiz(Context context, String url) {
		super(context, url);
	}

	@Override
	public void parseJsonToEntity(JSONObject jsonObject) {
		// Stays null if parsing throws; the broadcast in finally still goes out, on the shared
		// "com.dratevio.aiqima.biz" action, with a null "mRiderOrderList" extra.
		List<RiderOrderEntity> mRiderOrderList = null;
		try {
			LogUtil.i("TAG", "riderorder="+jsonObject.toString());
			mRiderOrderList = RiderOrderParser.parser(jsonObject);
		} catch (Exception e) {
			ExceptionUtil.handleException(e);
		} finally {
			Intent intent = new Intent("com.dratevio.aiqima.biz");
			intent.setPackage(context.getPackageName());
			intent.putExtra("mRiderOrderList", (Serializable)mRiderOrderList);
			context.sendBroadcast(intent);
		}
	}

}
