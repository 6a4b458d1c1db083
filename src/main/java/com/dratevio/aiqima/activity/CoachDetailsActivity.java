/*
 * Shows one coach's profile from the CoachObject passed in the launching intent and lists that
 * coach's courses underneath. onCreate registers a receiver for the course-list broadcast, then
 * calls CoachBiz.getCoachCourse, then fills the views. The receiver stores the received list in
 * mCoachCourses and pings the Handler h, which binds a fresh adapter to the list view. Tapping a
 * course opens a CourseOrderPopupWindow for that coach and course. The receiver is unregistered in
 * onDestroy.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dratevio.aiqima.Entity.CoachCourseEntity;
import com.dratevio.aiqima.Entity.CoachObject;
import com.dratevio.aiqima.adapter.CoachCourseAdapter;
import com.dratevio.aiqima.biz.CoachBiz;
import com.dratevio.aiqima.myview.CourseOrderPopupWindow;
import com.dratevio.aiqima.myview.ListViewForScrollView;

import java.util.List;

public class CoachDetailsActivity extends BaseActivity
{

	/**
	 * Latest list from the broadcast, null until one arrives; the click listener indexes it by
	 * position, which matches the adapter built from this same list.
	 */
	private List<CoachCourseEntity> mCoachCourses;

	/**
	 * Read from the "coach" extra and dereferenced at once in onCreate, so the launching intent
	 * must carry it.
	 */
	private CoachObject mCoach;

	private View vGoBack;

	/**
	 * Kept in a field so onDestroy unregisters the same instance that onCreate registered.
	 */
	private InnerCoachCourseReceiver mCoachCourseReceiver;

	private ListViewForScrollView mCoachCourseListView;

	private CoachCourseAdapter mCoachCourseAdapter;

	private ImageLoader mImageLoader;
	
	private ImageView coach_photo;
	private TextView coach_name;
	private TextView club_name;
	private TextView tv_distance;
	private TextView tv_address;
	private TextView tv_school;
	private TextView coach_level;
	private TextView sell_count;
	// Creates the adapter on the first course list, refreshes it afterwards
	private Handler h = new Handler()
	{
		public void handleMessage(android.os.Message msg)
		{
			if (mCoachCourseAdapter == null)
			{
				// A broadcast without a list leaves the list view with no adapter.
				if (mCoachCourses != null)
				{
					mCoachCourseAdapter = new CoachCourseAdapter(
							CoachDetailsActivity.this, mCoachCourses);
					mCoachCourseListView.setAdapter(mCoachCourseAdapter);
				}
			} else
			{
				if (mCoachCourses != null) // a later list comes as a new List, so the adapter is made anew
					mCoachCourseListView.setAdapter(mCoachCourseAdapter = new CoachCourseAdapter(
							CoachDetailsActivity.this, mCoachCourses));
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coach_detail);
		
		// The application object must be a com.ly.lema.LemaApplication or this cast throws
		// ClassCastException.
		mImageLoader = ((LemaApplication)getApplicationContext()).getImageLoader();
		mCoach = (CoachObject) getIntent().getSerializableExtra("coach");

		// The filter is registered before the course request is sent, so a reply broadcast that
		// comes back quickly still finds a receiver.
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("com.dratevio.aiqima.biz.CoachBiz.coachcourse");
		mCoachCourseReceiver = new InnerCoachCourseReceiver();
		registerReceiver(mCoachCourseReceiver, mFilter);

		CoachBiz.getCoachCourse(CoachDetailsActivity.this,
				mCoach.getmCoachId());

		// setViews must run first, because initData and setListeners use the view fields it
		// assigns.
		setViews();
		
		initData();
		
		setListeners();

	}

	private void initData() {
		coach_name.setText(mCoach.getmCoachName());
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheOnDisk(true)
				.build();

		mImageLoader.displayImage(mCoach.getmCoachPhoto(), coach_photo, options);
		club_name.setText(mCoach.getmClubName());
		int mDistance = mCoach.getmDistanceFromClubLocaltion();
		String distance ="";
		// Integer division truncates: 1500 gives "1km", 2999 gives "2km", while exactly 1000 is
		// not above the limit and shows "1000m".
		if(mDistance>1000){
			distance = mDistance/1000+ "km";
		}else{
			distance = mDistance+ "m";
		}
		
		tv_distance.setText(distance);
		tv_address.setText(mCoach.getmAddress());
		tv_school.setText(mCoach.getmClubName());
		
		// Level 0 clears the text and 1 to 5 show that many stars; any other value leaves the
		// layout's own text.
		int level = mCoach.getmLevel();
		if (0==level)
		{
			coach_level.setText("");
		} else if (1==level)
		{
			coach_level.setText("★");
		} else if (2==level)
		{
			coach_level.setText("★★");
		} else if (3==level)
		{
			coach_level.setText("★★★");
		} else if (4==level)
		{
			coach_level.setText("★★★★");
		} else if (5==level)
		{
			coach_level.setText("★★★★★");
		}
		
		sell_count.setText(mCoach.getmTotalSold()+"次教学");
		
	}

	private void setViews()
	{
		vGoBack = findViewById(R.id.go_back);
		((TextView)findViewById(R.id.activity_title)).setText("教练详情");
		mCoachCourseListView = (ListViewForScrollView) findViewById(R.id.list_coach_courses);
		
		coach_photo = (ImageView)findViewById(R.id.coach_photo);
		coach_name = (TextView)findViewById(R.id.coach_name);
		club_name = (TextView)findViewById(R.id.club_name);
		tv_distance = (TextView)findViewById(R.id.tv_distance);
		tv_address = (TextView)findViewById(R.id.tv_address);
		tv_school = (TextView)findViewById(R.id.tv_school);
		coach_level = (TextView)findViewById(R.id.coach_level);
		sell_count = (TextView)findViewById(R.id.sell_count);
	}
	
	private void setListeners() {
		mCoachCourseListView
		.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes mCoachCourses, the list the current adapter was built from.
				CourseOrderPopupWindow mCourseOrderPopupWindow = new CourseOrderPopupWindow(
						CoachDetailsActivity.this, mCoach, mCoachCourses
								.get(position));
				mCourseOrderPopupWindow.showAtLocation(view);
			}
		});

		vGoBack.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy()
	{
		// Unregistering before super.onDestroy stops the receiver from outliving the activity and
		// being reported as leaked.
		unregisterReceiver(mCoachCourseReceiver);
		mCoachCourseReceiver = null;
		super.onDestroy();
	};

	private class InnerCoachCourseReceiver extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Unchecked cast of the "coachCourseList" extra; a missing extra gives null, which the
			// handler ignores.
			mCoachCourses = (List<CoachCourseEntity>) intent
					.getSerializableExtra("coachCourseList");
			// The message code is never read; the handler only needs the wake-up.
			h.sendEmptyMessage(0);
		}
	}

}
