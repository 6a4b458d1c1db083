/*
 * Shows a bottom sheet for navigating from the current location to a club passed under "mClub",
 * using the Baidu or Gaode map app. Each button builds an intent for that app's URI scheme with
 * the club's coordinates and closes the sheet once the app starts. If the app is absent or the
 * intent cannot be built, the exception is caught and a toast tells the user instead.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.model.ClubSummary;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.net.URISyntaxException;

public class ChooseNavigationActivity extends BaseActivity implements
		View.OnClickListener {

	private ClubSummary club;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_cancel:
			finish();
			overridePendingTransition(0, R.anim.out_to_bottom);
			break;
		case R.id.btn_baidu:
			try {
			Intent intent;  
			// The club's localY is placed as latitude and localX as longitude, the origin comes
			// from the shared current location, and both are marked as gcj02 coordinates.
			String uri="intent://map/direction?origin=latlng:"
					+ LemaApplication.currentLocation.getLatitude()
					+ ","
					+ LemaApplication.currentLocation.getLongitude()
					+ "|name:我的位置&destination=latlng:"
					+ club.getLocalY()
					+ ","
					+ club.getLocalX()
					+ "|name:"
					+ club.getClubName()
					+ "&mode=driving&coord_type=gcj02&src=examplecorp|exampleapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
			intent = null;
			try {
				// On a parse failure intent stays null, so startActivity throws and the outer
				// catch shows the toast.
				intent = Intent.getIntent(uri);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
			this.startActivity(intent); // 启动调用
			finish();
			overridePendingTransition(0, R.anim.out_to_bottom);
			} catch (Exception e) {
				Toast.makeText(this, "未检测到百度地图或百度地图版本过低", Toast.LENGTH_SHORT).show();
				ExceptionLogger.logException(e);
			}
			break;
		case R.id.btn_gaode:
			try {
				Intent intent = new Intent();
				intent.addCategory("android.intent.category.DEFAULT");
				LogUtil.log("TAG","坐标="+ club.getLocalY()+","+ club.getLocalX());
				intent.setData(Uri.parse("androidamap://navi?sourceApplication=exampleapp&lat="+ club.getLocalY()+"&lon="+ club.getLocalX()+"&dev=0&style=2"));
				// Restricting the package makes startActivity throw when that app is not
				// installed, which leads to the toast.
				intent.setPackage("com.autonavi.minimap");
				this.startActivity(intent);
				finish();
			} catch (Exception e) {
				Toast.makeText(this, "未检测到高德地图或高德地图版本过低", Toast.LENGTH_SHORT).show();
				ExceptionLogger.logException(e);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choose_navigation);
		club = (ClubSummary) getIntent().getSerializableExtra(
				"mClub");
		WindowManager.LayoutParams wmlp =getWindow().getAttributes();

		// Full width with bottom gravity makes the window sit along the bottom edge of the screen.
		wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wmlp.gravity = Gravity.BOTTOM;

		getWindow().setAttributes(wmlp);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Runs for touches that no view consumes, so tapping anywhere other than a button
		// dismisses the sheet with the slide-down animation.
		finish();
		overridePendingTransition(0, R.anim.out_to_bottom);
		return true;
	}
}
