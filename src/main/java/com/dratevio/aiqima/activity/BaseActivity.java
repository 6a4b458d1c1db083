/*
 * Adds every activity that extends this class to the application-wide activityStack as its
 * onCreate runs.
 */
package com.dratevio.aiqima.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ly.lema.LemaApplication;

public class BaseActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LemaApplication.activityStack.add(this);
	}
}
