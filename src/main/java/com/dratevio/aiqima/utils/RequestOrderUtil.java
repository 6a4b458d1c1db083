/*
 * Starts the order flow for a horse only when LemaApplication.isLoggedIn is set. Otherwise it
 * opens the login screen and returns false, so the caller knows no order screen started.
 */
package com.dratevio.aiqima.utils;

import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.Entity.HorseEntity;
import com.dratevio.aiqima.activity.HorseOrderSubmitActivity;
import com.ly.lema.LemaApplication;
import com.dratevio.aiqima.activity.LoginActivity;

public class RequestOrderUtil {
	public static boolean sendToMall(Context context, HorseEntity mHorse, String mClubName) {
		boolean bLogin = LemaApplication.isLoggedIn;
		if (bLogin == false) {
			Intent in = new Intent(context, LoginActivity.class);
			context.startActivity(in);
			return false;
		} else {
			Intent in = new Intent(context, HorseOrderSubmitActivity.class);
			// These keys must match the ones HorseOrderSubmitActivity reads; putExtra needs
			// HorseEntity to be Serializable or Parcelable.
			in.putExtra("mHorse", mHorse);
			in.putExtra("mClubName", mClubName);
			context.startActivity(in);
			return true;

		}
	}
}
