/*
 * An activity whose two buttons end it, as does any touch that no view consumes. Only the call
 * button passes the number on, as a tel: URI to the dialer. Only cancel and stray touches replace
 * the exit animation with a slide down.
 */
package com.dratevio.aiqima.myview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.activity.BaseActivity;

/**
 * Shows the service phone number; the call button opens the dialer with it.
 */
public class CallForServiceDialog extends BaseActivity implements View.OnClickListener {

	/** Placeholder: the real service number is not known. */
	static final String SERVICE_TEL = "400-000-0000";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_call_for_service);
		((TextView) findViewById(R.id.tv_service_tel)).setText(SERVICE_TEL);
		findViewById(R.id.btn_call).setOnClickListener(this);
		findViewById(R.id.btn_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_call:
			// ACTION_DIAL only opens the dialer with the number filled in, and the user still
			// places the call, so no call permission is needed.
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_TEL)));
			this.finish();
			break;
		case R.id.btn_cancel:
			this.finish();
			// This has to come right after finish: 0 gives the screen beneath no enter animation
			// while this one leaves by out_to_bottom.
			this.overridePendingTransition(0, R.anim.out_to_bottom);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any event that reaches here closes the screen, whether it is a press, a move or a
		// release, so even a drag outside the buttons dismisses it.
		this.finish();
		this.overridePendingTransition(0, R.anim.out_to_bottom);
		return true;
	}
}
