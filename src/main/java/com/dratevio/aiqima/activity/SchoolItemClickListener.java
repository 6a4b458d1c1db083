/*
 * Opens the details screen for a tapped school row. The row's tag must be the SchoolViewHolder set
 * by SchoolListAdapter, and its current club is passed as the "club" extra.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.model.ClubSummary;

class SchoolItemClickListener implements View.OnClickListener {
	
	final SchoolListAdapter adapter;
	
	SchoolItemClickListener(SchoolListAdapter adapter) {
	    this.adapter = adapter;	
	}
	
	@Override
	public void onClick(View view) {

		ClubSummary club = ((SchoolViewHolder) view.getTag()).club;
		Intent intent = new Intent(this.adapter.schoolListActivity,
				SchoolDetailsActivity.class);
		intent.putExtra("club", club);

		this.adapter.schoolListActivity.startActivity(intent);

	}

}
