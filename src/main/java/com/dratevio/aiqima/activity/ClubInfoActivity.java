/*
 * Shows a club information page: onCreate reads the ClubDetails that ClubDetailsActivity sends as
 * the "clubInfo" extra, binds five text views, sets the page title, and then calls loadData. The
 * back button finishes the activity.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.model.ClubDetails;

public class ClubInfoActivity extends BaseActivity implements View.OnClickListener {
	
	private TextView clubSizeView; // 面积
	private TextView rideTypeView; // 骑乘方式
	private TextView stableCountView; // 马厩数量
	private TextView horseCountView; // 马匹数量
	private TextView numberView;

	private ClubDetails clubInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_club_info);
		// Null when the activity is started without that extra.
		clubInfo = (ClubDetails) getIntent().getSerializableExtra("clubInfo");
		initViews();
		loadData();

	}
	
	private void initViews() {
		clubSizeView = (TextView) findViewById(R.id.tv_club_size);
		rideTypeView = (TextView) findViewById(R.id.tv_ride_type);
		stableCountView = (TextView) findViewById(R.id.tv_stable_count);
		horseCountView = (TextView) findViewById(R.id.tv_horse_count);
		numberView = (TextView) findViewById(R.id.tv_number);
		TextView title = (TextView) findViewById(R.id.activity_title); 
		title.setText("马场信息");
		findViewById(R.id.go_back).setOnClickListener(this);
	}
	
	private void loadData() {
	}

	/**
	 * The back button is the only view this activity registers a click listener for.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;

		}
	}

}
