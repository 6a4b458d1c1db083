/*
 * Attaches or refreshes the school list on the handler's thread. The first message after schools
 * is set creates the adapter and puts it on the list view, and later messages call
 * notifyDataSetChanged. While schools is null, messages do nothing.
 */
package com.dratevio.aiqima.activity;

import android.os.Handler;
import android.os.Message;

class SchoolListHandler extends Handler {
	private final SchoolListActivity schoolListActivity;

	SchoolListHandler(SchoolListActivity schoolListActivity) {
		this.schoolListActivity = schoolListActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (this.schoolListActivity.adapter == null) {
			if (schoolListActivity.schools != null) {
				this.schoolListActivity.adapter = new SchoolListAdapter(
						this.schoolListActivity);
				this.schoolListActivity.listView
						.setAdapter(this.schoolListActivity.adapter);
			}
		} else {
			if (schoolListActivity.schools != null) {
				this.schoolListActivity.adapter.notifyDataSetChanged();
			}
		}
	}

}
