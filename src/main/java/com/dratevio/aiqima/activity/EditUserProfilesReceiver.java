/*
 * Final step of a profile save. On the broadcast it hides the progress bar, re-enables the save
 * button, shows a success toast and finishes the editor.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class EditUserProfilesReceiver extends BroadcastReceiver {
	EditUserProfilesReceiver(EditUserProfiles activity) {
		this.activity = activity;
	}

	final EditUserProfiles activity;

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.progressBar.setVisibility(View.GONE);
		activity.saveButton.setClickable(true);
		Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
