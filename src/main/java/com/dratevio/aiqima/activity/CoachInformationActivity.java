/*
 * Static coach-details screen that sets its title on create and finishes on a back click; onClick
 * is not registered anywhere in this class.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ly.lema.R;

public class CoachInformationActivity extends BaseActivity {

	private void initTitle(){
		((TextView)this.findViewById(R.id.activity_title)).setText("教练详情");
	}
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.go_back:
			this.finish();
			break;
			
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coach_information);
		initTitle();
		
	}
	
}
