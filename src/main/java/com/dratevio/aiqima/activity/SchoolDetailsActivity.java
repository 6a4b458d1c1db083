/*
 * Shows the details of one club passed in as a ClubSummary "club" extra. onCreate registers a
 * SchoolDetailsReceiver for two actions, takes the shared image loader from the application,
 * starts the coach and club-info fetches keyed by the club id, and builds the views. loadDetails
 * fills the photo, distance and address, phone and description from both club and the public
 * clubInfo field, so clubInfo must be assigned before it is called. onClick opens the map for this
 * club or the coach list with coachs, and onDestroy unregisters the receiver.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.adapter.CoachPhotoAdapter;
import com.dratevio.aiqima.model.ClubDetails;
import com.dratevio.aiqima.model.ClubSummary;
import com.dratevio.aiqima.myview.HorizontalListView;
import com.dratevio.aiqima.net.ClubApi;
import com.dratevio.aiqima.net.CoachApi;
import com.dratevio.aiqima.util.ExceptionLogger;

import java.io.Serializable;
import java.util.List;

public class SchoolDetailsActivity extends BaseActivity implements
		View.OnClickListener {

	private ImageView backButton;
	private ImageView photo;
	private TextView disAndAddress;// 距离和市区
	private TextView tel;
	private TextView descText;// 俱乐部简介
	private LinearLayout coachsLayout;
	private HorizontalListView coachList;
	CoachPhotoAdapter coachAdapter;
	private ImageLoader imageLoader;
	List coachs;
	private ClubSummary club;
	private SchoolDetailsReceiver receiver;
	public ClubDetails clubInfo;
	TextView addressView;
	TextView coachNum_tv;

	/**
	 * The same placeholder drawable is used while loading, on failure and for an empty URI, and
	 * loaded images are cached in memory.
	 */
	final void loadDetails() {

		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(getResources().getDrawable(
						R.drawable.regforonloading))
				.showImageOnFail(getResources().getDrawable(
						R.drawable.regforonloading))
				.showImageOnLoading(getResources().getDrawable(
						R.drawable.regforonloading))
				.cacheInMemory(true).build();
		// Only the first entry of the semicolon-separated picture list is displayed. imageLoader
		// must already be set, which onCreate does before any fetch starts.
		imageLoader.displayImage(clubInfo.getPicUrls().split(";")[0], photo,
				options);
		String distance;
		// Distances above 1000 are divided by 1000 and shown with "km", and anything up to and
		// including 1000 is shown as-is with "m", so 1000 gives "1000m". A tab separates the
		// distance from the address.
		if (club.getDistance() > 1000) {
			distance = club.getDistance() / 1000 + "km";
		} else {
			distance = club.getDistance() + "m";
		}
		disAndAddress.setText(distance + "\t" + club.getAddress());
		tel.setText(clubInfo.getOfficeTel());
		descText.setText(clubInfo.getDetail());

	}

	private void initView() {
		TextView title = (TextView) findViewById(R.id.activity_title);
		title.setText("学院详情");
		backButton = (ImageView) findViewById(R.id.go_back);
		backButton.setOnClickListener(this);
		photo = (ImageView) findViewById(R.id.iv_club_photo);
		disAndAddress = (TextView) findViewById(R.id.dis_and_address);
		tel = (TextView) findViewById(R.id.tv_club_tel);
		descText = (TextView) findViewById(R.id.tv_club_des);
		coachsLayout = (LinearLayout) findViewById(R.id.ll_club_coachs);
		coachList = (HorizontalListView) findViewById(R.id.horizontallistview);
		coachNum_tv = (TextView) findViewById(R.id.coachNum_tv);
		coachAdapter = new CoachPhotoAdapter(coachs, this);
		coachAdapter.notifyDataSetChanged();
		coachList.setAdapter(coachAdapter);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		case R.id.ll_location:
			intent = new Intent(SchoolDetailsActivity.this,
					MapSingleClubActivity.class);
			intent.putExtra("mClub", club);
			startActivity(intent);
			break;
		case R.id.ll_club_coachs:
			intent = new Intent(SchoolDetailsActivity.this,
					CoachListActivity.class);
			intent.setAction("com.dratevio.aiqima.activity.schoolcoach");
			// The cast requires the runtime list to be Serializable, otherwise a
			// ClassCastException is thrown here.
			intent.putExtra("mClubCoachs", (Serializable) coachs);
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_details);
		// The receiver is registered before the fetches below are started, so broadcasts sent for
		// them can already be received.
		receiver = new SchoolDetailsReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dratevio.aiqima.biz.CoachBiz." + "coachinfo");
		filter.addAction("com.dratevio.aiqima.biz");
		registerReceiver(receiver, filter);
		imageLoader = ((LemaApplication) getApplicationContext())
				.getImageLoader();

		Intent intent = getIntent();
		// If the "club" extra is missing, getClubId below throws. The exception is logged and
		// initView is never reached.
		club = (ClubSummary) intent.getSerializableExtra("club");
		try {
			CoachApi.fetchCoachesByClub(this, club.getClubId());
			ClubApi.fetchClubInfo(this, club.getClubId());
			initView();

		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		receiver = null;
		super.onDestroy();
	}
}
