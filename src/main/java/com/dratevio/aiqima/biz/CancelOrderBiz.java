/*
 * Handles a cancel-order response by logging the JSON and showing a success toast; no response
 * field is read, so any response reaching this method is reported as a successful cancel.
 */
package com.dratevio.aiqima.biz;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.dratevio.aiqima.utils.ExceptionUtil;
import com.dratevio.aiqima.utils.LogUtil;

import org.json.JSONObject;

public class CancelOrderBiz extends GetBaseBiz{

	public CancelOrderBiz(Context context, String url,RequestParams requestParams) {
		super(context, url,requestParams);
		
	}

	@Override
	public void parseJsonToEntity(JSONObject response) {
		try {
			LogUtil.i("TAG", "cancel_horse_order="+response.toString());
			Toast.makeText(context, "订单取消成功", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			ExceptionUtil.handleException(e);
		}
		
	}

}
