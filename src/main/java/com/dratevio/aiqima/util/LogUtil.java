/*
 * Prints msg at info level only while LemaApplication.appActive is false; String.valueOf turns a
 * null msg into the text null.
 */
package com.dratevio.aiqima.util;

import android.util.Log;

import com.ly.lema.LemaApplication;

/**
 * 根据application里的boolean来判断是否打印debug log
 * 
 */
public class LogUtil {

	public static void log(String tag, Object msg) {
		if(!LemaApplication.appActive)
			Log.i(tag, String.valueOf(msg));
	}
}
