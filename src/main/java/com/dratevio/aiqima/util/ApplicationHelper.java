/*
 * Returns the application object cast to LemaApplication; any other application class makes the
 * cast throw ClassCastException.
 */
package com.dratevio.aiqima.util;

import android.content.Context;

import com.ly.lema.LemaApplication;

public class ApplicationHelper {

	public static LemaApplication getLemaApplication(Context context) {
		return ((LemaApplication) context.getApplicationContext());
	}

}
