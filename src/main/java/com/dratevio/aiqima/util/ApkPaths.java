/*
 * Builds the APK download path at the root of external storage once, when the class loads.
 */
package com.dratevio.aiqima.util;

import android.os.Environment;

/**
 * 提供一些公用的路径常量等
 * 
 */
public class ApkPaths {
	public static final String APK_PATH= Environment.getExternalStorageDirectory() + "/aiqima.apk";
}
