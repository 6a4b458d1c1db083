/*
 * Parses the JSON reply handed in by the PostBaseBiz base into a list of user address entities,
 * then broadcasts the outcome whether or not parsing succeeds.
 */
package com.dratevio.aiqima.biz;

import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.Entity.UserAddressEntity;
import com.dratevio.aiqima.parser.UserAddressParser;
import com.dratevio.aiqima.utils.ExceptionUtil;
import com.dratevio.aiqima.utils.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * 〈查询用户的收货地址信息〉
 *
 */
public class QueryUserAddressBiz extends PostBaseBiz{

	public QueryUserAddressBiz(Context context, String url) {
		super(context, url);
	}

	@Override
	public void parseJsonToEntity(JSONObject jsonObject) {
		// Stays null when parsing throws, so receivers of the "com.dratevio.aiqima.address" action
		// then get a null "mUserAddress" extra.
		List<UserAddressEntity> mUserAddress = null;
		try {
			LogUtil.i("TAG", "addresses="+jsonObject.toString());
			mUserAddress = UserAddressParser.parser(jsonObject);
		} catch (Exception e) {
			ExceptionUtil.handleException(e);
		} finally {
			Intent intent = new Intent("com.dratevio.aiqima.address");
			// Setting the package limits delivery to this app's own receivers.
			intent.setPackage(context.getPackageName());
			intent.putExtra("mUserAddress", (Serializable)mUserAddress);
			context.sendBroadcast(intent);
		}
		
	}

}
