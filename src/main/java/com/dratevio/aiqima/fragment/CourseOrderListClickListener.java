/*
 * Handles a click by building an Intent for CourseOrderListActivity from the host's context,
 * storing it in the host's intent field, and starting that activity through the host.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.CourseOrderListActivity;

class CourseOrderListClickListener implements View.OnClickListener {
    final MineFragment host;

    CourseOrderListClickListener(MineFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.intent = new Intent(host.context,CourseOrderListActivity.class);
        host.startActivity(host.intent);
    }
}
