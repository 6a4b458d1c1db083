/*
 * Shows the horse-riding lesson screen: a city selector, coach, school and public-course buttons,
 * four recommended-course tiles and a recommended-course list. onCreate registers a broadcast
 * receiver for the recommend-course action, restores the saved city, sends RecommendCourseRequest
 * for that city and then binds the views. A city picked in ProvinceListActivity is saved under the
 * same preference key and triggers the request again. fillCourses copies the first entries of
 * courses into the tiles through parallel view lists, and the receiver, given this activity, is
 * unregistered in onDestroy.
 */
package com.dratevio.aiqima.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.adapter.RecommendCourseAdapter;
import com.dratevio.aiqima.model.HorseRecord;
import com.dratevio.aiqima.myview.ListViewForScrollView;
import com.dratevio.aiqima.net.RecommendCourseRequest;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class HorseStudyActivity extends BaseActivity implements	View.OnClickListener {
	private ImageLoader imageLoader;
	
	private TextView rightCityView;
	private LinearLayout rightPanel;
	
	/**
	 * Default city, replaced by a saved value in onCreate or by the city picker result.
	 */
	String city = "深圳";
	
	private LinearLayout courseLayout1;
	private LinearLayout courseLayout2;
	private LinearLayout courseLayout3;
	private LinearLayout courseLayout4;
	
	private TextView courseNameView1;
	private TextView courseNameView2;
	private TextView courseNameView3;
	private TextView courseNameView4;
	
	private TextView courseBriefView1;
	private TextView courseBriefView2;
	private TextView courseBriefView3;
	private TextView courseBriefView4;
	
	private TextView courseAddressView1;
	private TextView courseAddressView2;
	private TextView courseAddressView3;
	private TextView courseAddressView4;
	
	private TextView coursePriceView1;
	private TextView coursePriceView2;
	private TextView coursePriceView3;
	private TextView coursePriceView4;
	
	List pendingCourses = new ArrayList();
	
	private ListViewForScrollView courseListView;
	
	RecommendCourseAdapter courseAdapter;
	/**
	 * HorseRecord entries read by the adapter and fillCourses; no method in this class assigns it,
	 * so fillCourses must run only after it is set.
	 */
	List courses;
	
	private HorseStudyReceiver cityReceiver;

	/**
	 * Parallel lists filled in tile order 1 to 4, so index i in each refers to the same tile and
	 * fillCourses can loop over them.
	 */
	private List courseNameViewsList = new ArrayList();
	private List courseBriefViewsList = new ArrayList();
	private List courseAddressViewsList = new ArrayList();
	private List coursePriceViewsList = new ArrayList();
	private List courseLayoutsList = new ArrayList();

	private void initViews() {
		findViewById(R.id.go_back).setOnClickListener(this);
		TextView tvTitle = (TextView) findViewById(R.id.activity_title);
		tvTitle.setText("马术教学");

		rightCityView = (TextView) findViewById(R.id.right_tv);
		rightCityView.setText(city);
		rightPanel = (LinearLayout) findViewById(R.id.right_pnl);
		rightPanel.setOnClickListener(this);

		ImageView rightIV = (ImageView) findViewById(R.id.right_iv);
		rightIV.setVisibility(View.VISIBLE);

		findViewById(R.id.btn_coach).setOnClickListener(this);
		findViewById(R.id.btn_school).setOnClickListener(this);
		findViewById(R.id.btn_public_course).setOnClickListener(this);
		
		courseListView =  (ListViewForScrollView)findViewById(R.id.list_recommend_course);
		// The adapter receives whatever list courses refers to at this moment.
		courseAdapter = new RecommendCourseAdapter(
				HorseStudyActivity.this, courses);
		courseListView.setAdapter(courseAdapter);
		
		
		// 推荐课程条幅
		LinearLayout courseLayoutAll1 = (LinearLayout) findViewById(R.id.ll_Recommend_course1);
		LinearLayout courseLayoutAll2 = (LinearLayout) findViewById(R.id.ll_Recommend_course2);

		courseLayout1 = (LinearLayout) findViewById(R.id.ll_course1);
		courseLayout2 = (LinearLayout) findViewById(R.id.ll_course2);
		courseLayout3 = (LinearLayout) findViewById(R.id.ll_course3);
		courseLayout4 = (LinearLayout) findViewById(R.id.ll_course4);
		
		courseLayoutsList.add(courseLayout1);
		courseLayoutsList.add(courseLayout2);
		courseLayoutsList.add(courseLayout3);
		courseLayoutsList.add(courseLayout4);

		// 屏幕宽度/2和高度统一
		int width = (getWindowManager().getDefaultDisplay().getWidth() - dpToPx(this,2))/2;
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,width);
		
		courseLayoutAll1.setLayoutParams(layoutParams);
		courseLayoutAll2.setLayoutParams(layoutParams);

		courseLayout1.setBackgroundDrawable(getResources().getDrawable(R.drawable.course_bg1));
		courseLayout2.setBackgroundDrawable(getResources().getDrawable(R.drawable.course_bg2));
		courseLayout3.setBackgroundDrawable(getResources().getDrawable(R.drawable.course_bg3));
		courseLayout4.setBackgroundDrawable(getResources().getDrawable(R.drawable.course_bg4));

		courseNameView1 = (TextView) findViewById(R.id.tv_course_name1);
		courseNameView2 = (TextView) findViewById(R.id.tv_course_name2);
		courseNameView3 = (TextView) findViewById(R.id.tv_course_name3);
		courseNameView4 = (TextView) findViewById(R.id.tv_course_name4);
		courseNameViewsList.add(courseNameView1);
		courseNameViewsList.add(courseNameView2);
		courseNameViewsList.add(courseNameView3);
		courseNameViewsList.add(courseNameView4);
		
		courseBriefView1 = (TextView) findViewById(R.id.tv_course_brief1);
		courseBriefView2 = (TextView) findViewById(R.id.tv_course_brief2);
		courseBriefView3 = (TextView) findViewById(R.id.tv_course_brief3);
		courseBriefView4 = (TextView) findViewById(R.id.tv_course_brief4);
		courseBriefViewsList.add(courseBriefView1);
		courseBriefViewsList.add(courseBriefView2);
		courseBriefViewsList.add(courseBriefView3);
		courseBriefViewsList.add(courseBriefView4);
		
		courseAddressView1 = (TextView) findViewById(R.id.tv_course_address1);
		courseAddressView2 = (TextView) findViewById(R.id.tv_course_address2);
		courseAddressView3 = (TextView) findViewById(R.id.tv_course_address3);
		courseAddressView4 = (TextView) findViewById(R.id.tv_course_address4);
		courseAddressViewsList.add(courseAddressView1);
		courseAddressViewsList.add(courseAddressView2);
		courseAddressViewsList.add(courseAddressView3);
		courseAddressViewsList.add(courseAddressView4);
		
		coursePriceView1 = (TextView) findViewById(R.id.tv_course_price1);
		coursePriceView2 = (TextView) findViewById(R.id.tv_course_price2);
		coursePriceView3 = (TextView) findViewById(R.id.tv_course_price3);
		coursePriceView4 = (TextView) findViewById(R.id.tv_course_price4);
		coursePriceViewsList.add(coursePriceView1);
		coursePriceViewsList.add(coursePriceView2);
		coursePriceViewsList.add(coursePriceView3);
		coursePriceViewsList.add(coursePriceView4);
		
	}
	
	/**
	 * Fills the tiles from the first four entries of courses; a tile without a course is hidden.
	 */
	final void fillCourses(){
		// 请填充条幅信息
		HorseRecord horseRecord;
		// Loops over the four tiles, not over courses, so extra courses beyond four are ignored.
		for (int i = 0; i < courseNameViewsList.size(); i++) {
			((LinearLayout)courseLayoutsList.get(i)).setVisibility(i < courses.size() ? View.VISIBLE : View.INVISIBLE);
			if (i >= courses.size()) continue;
			horseRecord = (HorseRecord) courses.get(i);
			((TextView) courseNameViewsList.get(i)).setText(horseRecord.getCourseName());
			((TextView) courseAddressViewsList.get(i)).setText(horseRecord.getAddress());
			((TextView) coursePriceViewsList.get(i)).setText("￥" + horseRecord.getPrice());
			((LinearLayout)courseLayoutsList.get(i)).setOnClickListener(new HorseStudyClickListener(this, horseRecord));					
		}		
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			city = data.getStringExtra("cityname");			
			rightCityView.setText(city);			
			SharedPrefsUtil.putString(HorseStudyActivity.this, "city", city);
			RecommendCourseRequest
					.requestRecommendCourse(HorseStudyActivity.this, city);
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		case R.id.right_pnl:
			Intent intent1 = new Intent(this, ProvinceListActivity.class);
			// Request code 1; the zoom transition is applied only when the SDK level parsed from
			// Build.VERSION.SDK is 5 or more.
			startActivityForResult(intent1, 1);
			if (Integer.valueOf(Build.VERSION.SDK)
					.intValue() >= 5) {
				overridePendingTransition(R.anim.zoomin,
						R.anim.zoomout);
			}
			break;
		case R.id.btn_coach:
			//教练
			intent = new Intent(this, CoachListActivity.class);
			intent.putExtra("city", city);
			startActivity(intent);
			break;
		case R.id.btn_school:
			intent = new Intent(this, SchoolListActivity.class);
			intent.putExtra("city", city);
			startActivity(intent);
			break;
		case R.id.btn_public_course:
			//公开课
			intent = new Intent(this, PublicCourseListActivity.class);
			startActivity(intent);
			break;
		}
		
	}


	// dp 转 px
	public static int dpToPx(Context context, int dp) {
		// Adds 0.5 before truncating to round to the nearest pixel: 2dp at density 1.75 gives 3.5
		// + 0.5 = 4px.
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_horse_study);
		
		// 推荐课程广播通知
		cityReceiver = new HorseStudyReceiver(HorseStudyActivity.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dratevio.aiqima.biz.horsebiz.recommendrourse");
		registerReceiver(cityReceiver, filter);
		
		imageLoader = ((LemaApplication) getApplicationContext())
				.getImageLoader();
		
		String mycity = SharedPrefsUtil.getString(HorseStudyActivity.this,
				"city", "");
		// An empty saved city keeps the default.
		if ("" == mycity) {		
		} else {
			city = mycity;
		}

		LogUtil.log("TAG", "mycity" + city);

		// Sent before initViews, so the views are bound while the request is in flight.
		RecommendCourseRequest.requestRecommendCourse(HorseStudyActivity.this,
				city);
		
		
		initViews();
		
	}
	
	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate; the field is cleared afterwards.
		unregisterReceiver(cityReceiver);
		cityReceiver = null;
		
		super.onDestroy();
	}
}
