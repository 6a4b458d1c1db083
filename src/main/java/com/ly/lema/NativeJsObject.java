/*
 * Opens the order-submit screen with a goods id and type if the user is logged in, otherwise opens
 * the login screen.
 */
package com.ly.lema;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dratevio.aiqima.activity.HorseOrderSubmitActivity;
import com.dratevio.aiqima.activity.LoginActivity;

public class NativeJsObject {
	Context mContext;
	
	public NativeJsObject(Context context) {
		mContext = context;
	}
	
	public boolean sendMall(int goodsId , int osId){
		boolean result = false;
		// The application context is cast to LemaApplication; the method returns true only on the
		// submit branch.
		if( !((LemaApplication) mContext.getApplicationContext()).isLoggedIn ){
			Intent intent = new Intent(mContext, LoginActivity.class);
			mContext.startActivity(intent);
		}
		else{
			Intent intent = new Intent(mContext , HorseOrderSubmitActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("mall_id", goodsId);
			bundle.putInt("type", osId);
			intent.putExtras(bundle);
			mContext.startActivity(intent);
			result = true;
		}
		return result;
	}

}
