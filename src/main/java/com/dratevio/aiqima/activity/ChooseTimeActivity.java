/*
 * Builds a grid of 28 time-slot cells spread over seven row layouts, disables the cells whose slot
 * text is empty, and marks as checked the cell at the position stored under "currentPosition".
 * onCreate binds the rows first, then creates and places the cells, and only then reads the stored
 * position, because the lookup needs slotViewIds to be filled. Each cell gets its own
 * ChooseTimeClickListener built with this activity, while onClick here serves only the back
 * button.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseTimeActivity extends BaseActivity implements View.OnClickListener {
	
	// 日程安排
	String[] timeSlots = { "07:00", "07:30", "08:00", "08:30",
						   "09:00", "09:30", "10:00", "10:30",
						   "11:00", "", "", "",
						   "14:00", "14:30", "15:00", "15:30",
						   "16:00", "16:30", "17:00", "17:30",
						   "18:00", "18:30", "19:00", "19:30",
						   "20:00", "20:30", "", ""};
	
	/**
	 * View ids in creation order, so index i holds 1000 + i; the stored position indexes this list
	 * and must lie in 0..27.
	 */
	List<Integer> slotViewIds = new ArrayList<Integer>();
	
	private LinearLayout firstTimeRow;
	private LinearLayout secondTimeRow;
	private LinearLayout thirdTimeRow;
	private LinearLayout fourthTimeRow;
	private LinearLayout fifthTimeRow;
	private LinearLayout sixthTimeRow;
	private LinearLayout seventhTimeRow;
	
	private int currentPosition;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_time);
		initViews();
		addTimeButtons();
		// Falls back to 0, the first cell, when nothing has been saved yet.
		currentPosition = SharedPrefsUtil.getInt(
					ChooseTimeActivity.this, "currentPosition", 0);
		int curId = slotViewIds.get(currentPosition);
		((CheckedTextView) findViewById(curId)).setChecked(true);
	}
	
	private void initViews() {
		TextView title = (TextView) findViewById(R.id.activity_title); 
		title.setText("选择时间");
		findViewById(R.id.go_back).setOnClickListener(this);
		
		firstTimeRow = (LinearLayout) findViewById(R.id.ll_time1);
		secondTimeRow = (LinearLayout) findViewById(R.id.ll_time2);
		thirdTimeRow = (LinearLayout) findViewById(R.id.ll_time3);
		// The fourth to seventh rows bind the layouts ll_time5 to ll_time8.
		fourthTimeRow = (LinearLayout) findViewById(R.id.ll_time5);
		fifthTimeRow = (LinearLayout) findViewById(R.id.ll_time6);
		sixthTimeRow = (LinearLayout) findViewById(R.id.ll_time7);
		seventhTimeRow = (LinearLayout) findViewById(R.id.ll_time8);
	}
	
	private void addTimeButtons() {
		slotViewIds.clear();
		LayoutParams params;
		for (int i = 0; i < timeSlots.length; i++) {
			CheckedTextView slotView = new CheckedTextView(this);
			// Ids come from the slot index, e.g. slot 12 ("14:00") gets 1012, so the id alone
			// identifies the slot.
			slotView.setId(1000 + i);
			slotView.setClickable(true);
			slotView.setFocusable(true);
			// This compares references, which matches here because every empty entry is the same
			// interned "" literal; the matching cells stay visible as blank spacers but cannot be
			// clicked or focused.
			if ("" == timeSlots[i]) {
				slotView.setClickable(false);
				slotView.setFocusable(false);
				slotView.setEnabled(false);
			}
			slotView.setOnClickListener(new ChooseTimeClickListener(this));
			slotView.setText(timeSlots[i]);
			slotView.setTextSize(16);
			slotView.setTextColor(getResources().getColor(R.color.black));
			slotView.setBackgroundResource(R.drawable.selector_time_bg);
			slotView.setGravity(Gravity.CENTER);
			// Width 0 with weight 1 splits each row evenly between its four cells.
			params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
			params.weight = 1;
			slotView.setLayoutParams(params);
			// Rows take four cells each, chosen by how many cells were placed before this one;
			// e.g. i = 13 gives size 13, which fails ">= 16" and passes ">= 12", so the cell goes
			// to fourthTimeRow.
			if (slotViewIds.size() >= 24) {
				seventhTimeRow.addView(slotView);
			} else if (slotViewIds.size() >= 20) {
				sixthTimeRow.addView(slotView);
			} else if (slotViewIds.size() >= 16) {
				fifthTimeRow.addView(slotView);
			} else if (slotViewIds.size() >= 12) {
				fourthTimeRow.addView(slotView);
			} else if (slotViewIds.size() >= 8) {
				thirdTimeRow.addView(slotView);
			} else if (slotViewIds.size() >= 4) {
				secondTimeRow.addView(slotView);
			} else {
				firstTimeRow.addView(slotView);
			}
			// The id is added after placement, so while a row is being chosen the list size equals
			// i.
			slotViewIds.add(slotView.getId());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
	
		}
	}
	
}
