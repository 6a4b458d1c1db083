/*
 * Confirmation screen for buying one coach course. It reads the coach and the course from the
 * intent, builds the order request URL from the course id and order type 2, and shows the course
 * name, price and coach photo. The pay button opens a PaySelectPopupWindow backed by a
 * PaymentMethodHandler that gets the same URL and order type. The back arrow finishes the
 * activity.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.lema.PaymentMethodHandler;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dratevio.aiqima.Entity.CoachCourseEntity;
import com.dratevio.aiqima.Entity.CoachObject;
import com.dratevio.aiqima.myview.PaySelectPopupWindow;
import com.dratevio.aiqima.util.ExceptionLogger;

public class CourseOrderSubmitActivity extends BaseActivity {
	private ImageView iv_coach_photo;
	private TextView tv_course_name;
	private TextView tv_course_price;
	private TextView tv_coach_name;
	private TextView tv_class_count;
	private Button btn_submit_pay;
	private ImageView vGoBack;
	private CoachObject mCoach;
	private CoachCourseEntity mCourse;
	
	private String courseOrderUrl;
	private ImageLoader mImageLoader;
	/**
	 * Sent both in the URL query and to PaymentMethodHandler; both read this field, so they always
	 * agree.
	 */
	private int orderType = 2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_order_submit);
		
		setViews();
		// Listeners can be attached before courseOrderUrl exists, because the click handler reads
		// the field only when tapped, after onCreate has set it.
		setListeners();

		Intent intent = getIntent();
		// Both extras must be present; mCourse is dereferenced right away to build the URL.
		mCoach = (CoachObject) intent.getSerializableExtra("mCoach");
		mCourse = (CoachCourseEntity) intent.getSerializableExtra("mCoachCourse");

		// For a course id of 17 this gives "...req_order?thing_id=17&order_type=2"; the id is
		// appended without encoding.
		courseOrderUrl = "http://203.0.113.8:8000/api/req_order" + "?thing_id="
				+ mCourse.getCourseId() + "&order_type=" + orderType;

		// Any exception from the image loader lookup or from initData is logged, and the screen
		// keeps the layout's default texts.
		try {
			mImageLoader = ((LemaApplication) getApplicationContext()).getImageLoader();
			initData();
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	}

	private void setListeners() {

		btn_submit_pay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				PaySelectPopupWindow dialog = new PaySelectPopupWindow(
						CourseOrderSubmitActivity.this, new PaymentMethodHandler(
								CourseOrderSubmitActivity.this,
								courseOrderUrl,
								orderType));
				dialog.showAtLocation(v);
			}
		});
		vGoBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private void initData() {
		tv_course_name.setText(mCourse.getCourseName());
		// The price is shown exactly as getPrice returns it, after a yuan sign, with no number
		// formatting.
		tv_course_price.setText("￥" + mCourse.getPrice());
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.cacheOnDisk(true)
		.build();
		mImageLoader.displayImage(mCoach.getmCoachPhoto(), iv_coach_photo,
				options);
	}

	private void setViews() {
		((TextView) findViewById(R.id.activity_title)).setText("确认订单");
		vGoBack = (ImageView) findViewById(R.id.go_back);
		iv_coach_photo = (ImageView) findViewById(R.id.iv_coach_photo);
		tv_course_name = (TextView) findViewById(R.id.tv_course_name);
		tv_class_count = (TextView) findViewById(R.id.tv_class_count);
		tv_course_price = (TextView) findViewById(R.id.tv_course_price);
		btn_submit_pay = (Button) findViewById(R.id.btn_submit_pay);
	}

}
