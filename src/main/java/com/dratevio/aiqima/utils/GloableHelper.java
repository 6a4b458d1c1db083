package com.dratevio.aiqima.utils;

import android.content.Context;

import com.ly.lema.LemaApplication;

public class GloableHelper {
	public static LemaApplication getMainApp(Context content) {
		LemaApplication app = (LemaApplication) content.getApplicationContext();
		return app;
	}
}
