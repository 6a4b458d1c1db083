/*
 * Launches SettingActivity on click: the Intent is built from the host's context, stored in the
 * host's intent field, then passed to the host's startActivity.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.SettingActivity;

class SettingClickListener implements View.OnClickListener {
    final MineFragment host;

    SettingClickListener(MineFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.intent = new Intent(host.context,SettingActivity.class);
        host.startActivity(host.intent);
    }
}
