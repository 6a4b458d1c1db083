/*
 * Per-row holder kept in a school row's tag. It holds the row views found once at inflate and the
 * club currently bound, which the click listener reads.
 */
package com.dratevio.aiqima.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.dratevio.aiqima.model.ClubSummary;

class SchoolViewHolder {
	final SchoolListAdapter adapter;
	TextView clubName;
	TextView coachCount;
	TextView distance;
	TextView address;
	ImageView clubLogo;
	ClubSummary club;
	
	SchoolViewHolder(SchoolListAdapter adapter){
	   this.adapter = adapter;	
	}
	
}
