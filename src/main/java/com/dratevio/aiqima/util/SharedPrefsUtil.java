/*
 * Reads and writes typed values in the private preferences file named config. Every method first
 * fills the static prefs field if it is still null, so the first context passed opens the file and
 * all later calls share it. Each put starts its own editor and commits at once.
 */
package com.dratevio.aiqima.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {
	
	/**
	 * Once set, this stays cached for the life of the process.
	 */
	private static SharedPreferences prefs=null;
	//配置文件名称
	private static String prefsName="config";
	
	public static int getInt(Context context,String key,int defaultValue){
		if(prefs==null){
			prefs=context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		}
		// Returns defaultValue when the key is absent, and throws ClassCastException when the key
		// holds a value of another type.
		return prefs.getInt(key, defaultValue);
	}
	
	public static void putString(Context context,String key,String value){
		if(prefs==null){
			prefs=context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		}
		// commit writes to disk on the calling thread before it returns.
		prefs.edit().putString(key, value).commit();
	}
	
	public static void putBoolean(Context context,String key,boolean value){
		if(prefs==null){
			prefs=context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		}
		prefs.edit().putBoolean(key, value).commit();
	}
	
	public static String getString(Context context,String key,String defaultValue){
		if(prefs==null){
			prefs=context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		}
		return prefs.getString(key, defaultValue);
	}
	
	public static void putInt(Context context,String key,int value){
		if(prefs==null){
			prefs=context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		}
		prefs.edit().putInt(key, value).commit();
	}
	
	public static boolean getBoolean(Context context,String key,boolean defaultValue){
		if(prefs==null){
			prefs=context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		}
		return prefs.getBoolean(key, defaultValue);
	}
}
