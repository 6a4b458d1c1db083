/*
 * Info-logs msg via String.valueOf, but only while LemaApplication.appActive is false.
 */
package com.dratevio.aiqima.utils;

import android.util.Log;

import com.ly.lema.LemaApplication;

public class LogUtil {
	public static void i(String tag, Object msg){
		if(!LemaApplication.appActive){
			Log.i(tag, String.valueOf(msg));
		}
	}
}
