/*
 * Attaches or refreshes the special-time list. The first message that finds times set creates a
 * SpecialTimeAdapter over it and puts it on the list view, and later messages only call
 * notifyDataSetChanged. While times is null, messages are ignored.
 */
package com.dratevio.aiqima.activity;

import android.os.Handler;
import android.os.Message;

import com.dratevio.aiqima.adapter.SpecialTimeAdapter;

class SpecialTimeHandler extends Handler {
    final SpecialTimeActivity specialTimeActivity;

    SpecialTimeHandler(SpecialTimeActivity specialTimeActivity) {
        this.specialTimeActivity = specialTimeActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message's contents are never read; any message triggers this check.
        if (this.specialTimeActivity.adapter == null) {
            if (specialTimeActivity.times != null) {
                this.specialTimeActivity.adapter = new SpecialTimeAdapter(
                        this.specialTimeActivity.times,
                        this.specialTimeActivity);
                this.specialTimeActivity.listView.setAdapter(this.specialTimeActivity.adapter);
            }
        }
        else{
            if (specialTimeActivity.times != null) {
                this.specialTimeActivity.adapter.notifyDataSetChanged();
            }
        }
    }

}
