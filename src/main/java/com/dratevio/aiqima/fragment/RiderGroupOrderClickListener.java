/*
 * Responds to a click by assigning the host's intent field an Intent for RiderGroupOrderActivity,
 * built from the host's context, and launching it with the host's startActivity.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.RiderGroupOrderActivity;

class RiderGroupOrderClickListener implements View.OnClickListener {
    final MineFragment host;

    RiderGroupOrderClickListener(MineFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.intent = new Intent(host.context,RiderGroupOrderActivity.class);
        host.startActivity(host.intent);
    }
}
