/*
 * Starts MyAccountActivity when the attached view is clicked, first writing the new Intent, built
 * from the host's context, into the host's intent field.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.MyAccountActivity;

class MyAccountClickListener implements View.OnClickListener {
    final MineFragment host;

    MyAccountClickListener(MineFragment host) {
        this.host = host;

    }

    @Override
    public void onClick(View view) {
        host.intent = new Intent(host.context,MyAccountActivity.class);
        host.startActivity(host.intent);
    }
}
