/*
 * Shows one coach, received as the Serializable "coach" extra, together with that coach's lessons.
 * onCreate registers a receiver for the "coachcourse" action before it calls
 * CoachApi.fetchCoachLessons, then finds the views and fills the coach header straight from the
 * extra. The receiver, handler and listeners are same-package classes built with this activity.
 * The receiver is unregistered in onDestroy.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.adapter.CoachCourseAdapter;
import com.dratevio.aiqima.model.ClubSummary;
import com.dratevio.aiqima.model.Coach;
import com.dratevio.aiqima.myview.ListViewForScrollView;
import com.dratevio.aiqima.net.CoachApi;

import java.util.List;

public class CoachCourseDetailsActivity extends BaseActivity {
	private View backButton;
	ListViewForScrollView courseList;
    private TextView coachName, clubName, distanceView, addressView,levelView,sellCountView;
    private ImageView coachPhoto;
    /**
     * courses and courseAdapter are package-private and never assigned in this class; the
     * same-package helpers built with this activity can reach them.
     */
    Handler handler = new CoachCourseHandler(this);
    
    private ImageLoader imageLoader ;
    private Coach coach;
    List courses;
    CoachCourseAdapter courseAdapter;
    private void fillCoachInfo() {
		coachName.setText(coach.getCoachName());
		
		// The same placeholder covers an empty URI, a failed load and the loading state, and
		// loaded images are kept in memory.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(getResources().getDrawable(R.drawable.sqforonloading))
		.showImageOnFail(getResources().getDrawable(R.drawable.sqforonloading))
		.showImageOnLoading(getResources().getDrawable(R.drawable.sqforonloading))
		.cacheInMemory(true)
		.build();
		imageLoader.displayImage(coach.getCoachPhoto(), coachPhoto,options);
		
		clubName.setText(coach.getClubName());
		// Only distances strictly above 1000 switch to km; exactly 1000 still shows as "1000m".
		if (coach.getDistance() > 1000) {
			distanceView.setText(coach.getDistance() / 1000 + "km");
		} else {
			distanceView.setText(coach.getDistance() + "m");
		}
		addressView.setText(coach.getAddress());

		

		// Levels 0 to 5 map to that many stars; any other value leaves the view's existing text
		// unchanged.
		switch (coach.getLevel()) {
		case 0:
			levelView.setText("");
			break;
		case 1:
			levelView.setText("★");
			break;
		case 2:
			levelView.setText("★★");
			break;
		case 3:
			levelView.setText("★★★");
			break;
		case 4:
			levelView.setText("★★★★");
			break;
		case 5:
			levelView.setText("★★★★★");
			break;
		}
		// Total sold is shown with a "teaching sessions" suffix.
		sellCountView.setText(coach.getTotalSold() + "次教学");
	}

	private void initViews(){
		backButton = findViewById(R.id.go_back);
		((TextView)this.findViewById(R.id.activity_title)).setText("教练课程");
		
		courseList=(ListViewForScrollView) this.findViewById(R.id.list_coach_courses);
		
		coachPhoto = (ImageView) findViewById(R.id.coach_photo);
		coachName = (TextView) findViewById(R.id.coach_name);
		clubName = (TextView) findViewById(R.id.club_name);
		distanceView = (TextView) findViewById(R.id.tv_distance);
		addressView = (TextView) findViewById(R.id.tv_address);
		levelView = (TextView) findViewById(R.id.coach_level);
		sellCountView = (TextView) findViewById(R.id.sell_count);
		
	}
	private void setListeners(){
		courseList.setOnItemClickListener(new CoachCourseItemClickListener(this));
		backButton.setOnClickListener(new CoachCourseBackListener(this));
		
		
	}
	/**
	 * Nothing in this class registers this method as a click listener.
	 */
	public void onClick(View v) {
		Intent intent;
		switch(v.getId()){
		
		case R.id.ll_coach_information:
			intent=new Intent(CoachCourseDetailsActivity.this,CoachInformationActivity.class);
			startActivity(intent);
			break;
		case R.id.ll_location:
			// A ClubSummary is built from the coach's club name and coordinates, so the map screen
			// can show that single club.
			ClubSummary club =new ClubSummary();
			club.setClubName(coach.getClubName());
			club.setLocalX(coach.getLocalX());
			club.setLocalY(coach.getLocalY());
			intent =new Intent(CoachCourseDetailsActivity.this,MapSingleClubActivity.class);
			intent.putExtra("mClub", club);
			startActivity(intent);
			break;
			
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coach_course_detail);
		
		imageLoader = ((LemaApplication)this.getApplicationContext()).getImageLoader();
		
		// The caller must supply "coach"; it is dereferenced right away for the lesson request.
		coach = (Coach) getIntent().getSerializableExtra("coach");
		
		//----------------广播注册，等待教练课程信息返回----------------
		IntentFilter	itFilter = new IntentFilter();
		itFilter.addAction("com.dratevio.aiqima.biz.CoachBiz.coachcourse");
		receiver = new CoachCourseReceiver(this);
		// Registration comes before the fetch below, so the receiver is already listening for the
		// "coachcourse" action when the request starts.
		this.registerReceiver(receiver, itFilter);
		//============加载数据===================
		CoachApi.fetchCoachLessons(this, coach.getCoachId());
		initViews();
		//=======绑定数据============
		fillCoachInfo();
		//=========设置Listener==========
		setListeners();
		
		
	}
	
	private CoachCourseReceiver receiver;
	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate.
		this.unregisterReceiver(receiver);
		receiver = null;
		super.onDestroy();
	}
	

	
}
