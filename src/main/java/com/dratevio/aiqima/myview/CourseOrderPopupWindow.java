/*
 * Shows a centered popup about one coach's course and lets the user buy it. The constructor
 * inflates the layout, looks up its views, fills them from the coach and course objects, wires the
 * close and buy buttons, then sizes the window. While the popup is up, the host activity's window
 * is dimmed through backgroundAlpha, and each button path restores full opacity before closing.
 * The context passed in must be an Activity, since the window lookups cast it.
 */
package com.dratevio.aiqima.myview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ly.lema.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dratevio.aiqima.Entity.CoachCourseEntity;
import com.dratevio.aiqima.Entity.CoachObject;
import com.dratevio.aiqima.activity.CourseOrderSubmitActivity;
import com.ly.lema.LemaApplication;
import com.dratevio.aiqima.activity.LoginActivity;
import com.dratevio.aiqima.utils.LogUtil;

public class CourseOrderPopupWindow extends PopupWindow {

	private Context mContext;
	private LayoutInflater mInflater;
	private View contentView;
	private CoachCourseEntity mCoachCourse;
	private CoachObject mCoach;
	private ImageLoader mImageLoader;
	private Intent intent;

	private ImageView iv_dialog_close;
	private ImageView iv_coach_photo;
	private TextView tv_course_name;
	private TextView tv_coach_name;
	private TextView tv_course_price;
	private TextView tv_coach_number;
	private TextView tv_course_details;
	private Button btn_buy_now;

	public CourseOrderPopupWindow(Context context, CoachObject coach, CoachCourseEntity cc) {
		super();
		mContext = context;
		mCoach = coach;
		mCoachCourse = cc;
		this.mInflater = LayoutInflater.from(context);
		contentView = mInflater.inflate(R.layout.dialog_course_order, null);

		// The shared ImageLoader comes from the application object, so the application class must
		// be LemaApplication or this cast fails.
		LemaApplication application = (LemaApplication) context.getApplicationContext();
		mImageLoader = application.getImageLoader();
		// Order matters: initData and setListeners use the view fields that setViews assigns, and
		// would meet null fields if called first.
		setViews();
		initData();
		setListeners();

		int h = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
		int w = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();

		this.setContentView(contentView);
		// The width leaves 50 px on each side of a centered popup, e.g. a 1080 px wide display
		// gives a 980 px popup.
		this.setWidth(w - 100);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.update();

		// The color 0x000000 has zero alpha, so the popup's own background is fully transparent.
		ColorDrawable cd = new ColorDrawable(0x000000);
		this.setBackgroundDrawable(cd);
		this.setAnimationStyle(R.style.race_filter_animation);
		// Closing by an outside touch or back also takes the dimming away.
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});
	}

	private void setListeners() {

		iv_dialog_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				backgroundAlpha(1f);
				dismiss();
			}
		});

		btn_buy_now.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				LemaApplication app = (LemaApplication) mContext.getApplicationContext();
				// The login flag is read when buy is tapped, not when the popup was built, so a
				// login made in the meantime is seen.
				boolean bLogin = app.isLoggedIn;

				LogUtil.i("TAG", "islog=" + bLogin);

				backgroundAlpha(1f);

				// Guests are sent to login and the popup closes, so they must tap buy again after
				// logging in.
				if (!bLogin) {
					intent = new Intent(mContext, LoginActivity.class);
					mContext.startActivity(intent);
					dismiss();
				} else {
					intent = new Intent(mContext, CourseOrderSubmitActivity.class);
					// The receiving activity must read these extras under the same keys, "mCoach"
					// and "mCoachCourse".
					intent.putExtra("mCoach", mCoach);
					intent.putExtra("mCoachCourse", mCoachCourse);
					mContext.startActivity(intent);
					dismiss();
				}
			}
		});
	}

	private void initData() {
		tv_course_name.setText(mCoachCourse.getCourseName());

		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisk(true).build();
		mImageLoader.displayImage(mCoach.getmCoachPhoto(), iv_coach_photo, options);

		tv_coach_name.setText(mCoach.getmCoachName());

		// The price is shown behind a yuan sign, e.g. a price of 200 reads ￥200.
		tv_course_price.setText("￥" + mCoachCourse.getPrice());

		tv_course_details.setText(mCoachCourse.getCourseDetails());
	}

	private void setViews() {
		iv_dialog_close = (ImageView) contentView.findViewById(R.id.iv_dialog_close);
		tv_course_name = (TextView) contentView.findViewById(R.id.tv_course_name);
		iv_coach_photo = (ImageView) contentView.findViewById(R.id.iv_coach_photo);
		tv_coach_name = (TextView) contentView.findViewById(R.id.tv_coach_name);
		tv_course_price = (TextView) contentView.findViewById(R.id.tv_course_price);
		tv_coach_number = (TextView) contentView.findViewById(R.id.tv_coach_number);
		tv_course_details = (TextView) contentView.findViewById(R.id.tv_course_details);
		btn_buy_now = (Button) contentView.findViewById(R.id.btn_buy_now);
	}

	/**
	 * Toggles: a first call dims the host to 0.7 and centers the popup over the parent's window,
	 * and a call while showing restores full opacity and dismisses.
	 */
	public void showPopupWindow(View parent) {
		if (!this.isShowing()) {
			backgroundAlpha(0.7f);
			this.showAtLocation(parent, Gravity.CENTER, 0, 0);
		} else {
			backgroundAlpha(1f);
			this.dismiss();
		}
	}

	/**
	 * The same toggle as showPopupWindow, as a one-argument overload that calls the inherited
	 * four-argument showAtLocation.
	 */
	public void showAtLocation(View parent) {
		if (!this.isShowing()) {
			backgroundAlpha(0.7f);
			this.showAtLocation(parent, Gravity.CENTER, 0, 0);
		} else {
			backgroundAlpha(1f);
			this.dismiss();
		}
	}

	/**
	 * 设置添加屏幕的背景透明度
	 * 
	 * @param bgAlpha
	 */
	public void backgroundAlpha(float bgAlpha) {
		// The alpha is set on the host activity's window, so it fades everything behind the popup,
		// not the popup itself.
		WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0-1.0
		((Activity) mContext).getWindow().setAttributes(lp);
	}
}
