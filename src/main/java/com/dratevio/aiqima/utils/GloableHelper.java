/*
 * Casts the Context's application object to LemaApplication, throwing ClassCastException
 * otherwise.
 */
package com.dratevio.aiqima.utils;

import android.content.Context;

import com.ly.lema.LemaApplication;

public class GloableHelper {
	public static LemaApplication getMainApp(Context context) {
		LemaApplication app = (LemaApplication) context.getApplicationContext();
		return app;
	}
}
