package com.dratevio.aiqima.utils;

import android.util.Log;

import com.dratevio.aiqima.activity.LemaApplication;

public class LogUtil {
	public static void i(String tag, Object msg){
		if(!LemaApplication.isRelease){
			Log.i(tag, String.valueOf(msg));
		}
	}
}
