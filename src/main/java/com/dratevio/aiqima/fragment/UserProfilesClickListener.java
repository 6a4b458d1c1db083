/*
 * On each click, overwrites the host's intent field with a new Intent for UserProfilesActivity,
 * built from the host's context, and starts it through the host.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.UserProfilesActivity;

class UserProfilesClickListener implements View.OnClickListener {
    final MineFragment host;

    UserProfilesClickListener(MineFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.intent = new Intent(host.context,UserProfilesActivity.class);
        host.startActivity(host.intent);
    }
}
