/*
 * Shows the activity_wxpay_entry layout when created and adds no other behaviour to Activity.
 */
package com.dratevio.aiqima.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.ly.lema.R;

public class WXPayEntryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wxpay_entry);
	}

}
