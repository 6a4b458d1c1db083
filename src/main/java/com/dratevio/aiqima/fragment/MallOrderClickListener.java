/*
 * On click, creates an Intent for MallOrderActivity from the host's context, keeps it in the
 * host's shared intent field, then has the host start it.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.MallOrderActivity;

class MallOrderClickListener implements View.OnClickListener {
    final MineFragment host;

    MallOrderClickListener(MineFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.intent = new Intent(host.context,MallOrderActivity.class);
        host.startActivity(host.intent);
    }
}
