/*
 * Guards the pay button on course details. A user who is not logged in is sent to the login
 * screen. A logged-in user who has not ticked the agreement box gets a long toast. Only after both
 * checks is the pay-method dialog screen started with the order URL and order type.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ly.lema.LemaApplication;
import com.dratevio.aiqima.myview.SelectPayMethodDialog;

class CourseDetailsPayClickListener implements View.OnClickListener {
	CourseDetailsPayClickListener(CourseDetailsActivity activity) {
		this.activity = activity;
	}

	final CourseDetailsActivity activity;

	@Override
	public void onClick(View v) {
		if (!LemaApplication.isLoggedIn) {
			activity.intent = new Intent(activity,
					LoginActivity.class);
			activity.startActivity(activity.intent);
		} else {
			if (!activity.agreeCheckBox.isChecked()) {
				Toast.makeText(activity, "请确认已阅读并同意支付须知", Toast.LENGTH_LONG)
						.show();
			} else {
				Intent mIntent = new Intent(activity,
						SelectPayMethodDialog.class);
				Bundle bundle = new Bundle();
				// The values are read from the activity's fields at click time, so they must be
				// set before the user can tap pay.
				bundle.putString("orderUrl", activity.orderUrl);
				bundle.putInt("orderType", activity.orderType);
				mIntent.putExtras(bundle);
				activity.startActivity(mIntent);
			}
		}
	}
}
