/*
 * Applies the coach list held on CoachListActivity when a message arrives. The first message that
 * finds coaches set hides the progress bar and attaches a CoachListAdapter, and any later message
 * only refreshes that adapter.
 */
package com.dratevio.aiqima.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dratevio.aiqima.adapter.CoachListAdapter;

class CoachListHandler extends Handler{

	final CoachListActivity activity;  
	
	CoachListHandler(CoachListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Messages that arrive while coaches is still null are dropped, and the progress bar stays
		// visible.
		if (activity.coachAdapter == null) {  
			if (activity.coaches != null) {
				activity.progressBar.setVisibility(View.GONE);
				
				activity.coachAdapter = new CoachListAdapter(activity, activity.coaches);
				
				
				activity.listView.setAdapter(activity.coachAdapter);
			}
		} else {
			activity.coachAdapter.notifyDataSetChanged();
		}
	}
	
}
