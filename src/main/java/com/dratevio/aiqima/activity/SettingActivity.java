/*
 * Settings screen. onCreate looks up the application object, binds the back button and title, and
 * sets the auto-update switch from the "isupdate" preference, which defaults to true. onClick
 * opens the matching screen or dialog, and share and sign-out are started for a result.
 * onActivityResult either shares an invite link on the channel the dialog returned or, after
 * login, finishes or goes to the main screen. Weibo SDK share responses reach onResponse through
 * handleWeiboResponse in onCreate and onNewIntent.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.dratevio.aiqima.myview.CallForServiceDialog;
import com.dratevio.aiqima.myview.ShareDialog;
import com.dratevio.aiqima.myview.SwitchButton;
import com.dratevio.aiqima.myview.SwitchStatus;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.util.SharedPrefsUtil;

/**
 * 设置界面的activity，有多种功能实现
 * 
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener,
		IWeiboHandler.Response {
	private ImageView backButton;
	private SwitchButton updateSwitch;
	private LemaApplication app;
	/**
	 * Shared by onClick and onActivityResult; each use overwrites it first.
	 */
	private Intent intent;

	/**
	 * 设置自动更新框的状态
	 */
	private void initUpdateSwitch() {
		if (SharedPrefsUtil.getBoolean(SettingActivity.this, "isupdate", true)) {
			updateSwitch.setStatus(SwitchStatus.ON);
		} else {
			updateSwitch.setStatus(SwitchStatus.OFF);
		}
		updateSwitch.setOnStatusChangeListener(new AutoUpdateSwitchListener(
				this));
	}

	private void initView() {
		updateSwitch = (SwitchButton) findViewById(R.id.update_switch);
		backButton = (ImageView) findViewById(R.id.go_back);
		backButton.setOnClickListener(this);
		TextView tv = (TextView) findViewById(R.id.activity_title);
		tv.setText("设置");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String url;
		Bitmap bm;

		// Only requestCode selects the branch, and resultCode is not checked. 31701 is the share
		// dialog and 32201 the login screen, matching the codes used in onClick.
		if (31701 == requestCode) {
			// With no session or no user id, the link ends in "inviter=" with an empty value.
			url = "http://api.example:8000/invite_new_user?inviter="
					+ (null == LemaApplication.userSession || null == LemaApplication.userSession.getUserId() ? ""
							: LemaApplication.userSession.getUserId());

			bm = BitmapFactory.decodeResource(getResources(), R.drawable.iconlogo);

			// where picks the channel: 3 calls shareToQQ, 4 calls shareToWeibo with the decoded
			// logo bitmap, and 1 or 2 call shareToWeChat with where passed through. Any other
			// value shares nothing.
			int where = data.getExtras().getInt("where");

			LogUtil.log("TAG", "where=" + where);

			if (3 == where)
			{
				app.shareToQQ(this, url, "快来领80元骑马优惠券，我只想任性的请你骑次马！",
						"http://api.example:8000/img/logo.png",
						"快来领80元骑马优惠券，我只想任性的请你骑次马。");

			} else if (4 == where)
			{
				app.shareToWeibo("快来领80元骑马优惠券，我只想任性的请你骑次马！",
						"快来领80元骑马优惠券，我只想任性的请你骑次马。", url, bm, this);
			} else if (1 == where || 2 == where)
			{
				app.shareToWeChat(url, where, "快来领80元骑马优惠券，我只想任性的请你骑次马！",
						"快来领80元骑马优惠券，我只想任性的请你骑次马。", bm);
			}

		} else if (32201 == requestCode) {
			String mUserId = data.getExtras().getString("mUserId");

			LogUtil.log("TAG", "MU=" + mUserId);

			// A null mUserId also counts as non-empty here, because "".equals(null) is false, so
			// the activity finishes. Only an empty string leads to MainActivity.
			if (!"".equals(mUserId)) {
				finish();
			} else {
				LogUtil.log("TAG", "toMain");

				intent = new Intent(this, MainActivity.class);
				startActivity(intent);
			}
		}

		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		case R.id.ll_share_app:
			intent = new Intent(this, ShareDialog.class);
			startActivityForResult(intent, 31701);
			break;

		case R.id.ll_change_pwd:
			intent = new Intent(this, ResetPwdActivity.class);
			startActivity(intent);
			break;

		case R.id.ll_use_help:
			Toast.makeText(this, "暂未开放", Toast.LENGTH_SHORT).show();
			break;

		case R.id.ll_feedback:
			Toast.makeText(this, "暂未开放", Toast.LENGTH_SHORT).show();
			break;

		case R.id.ll_about_us:
			intent = new Intent(this, AboutUsActivity.class);
			startActivity(intent);
			break;

		case R.id.ll_company_tel:
			intent = new Intent(this, CallForServiceDialog.class);
			startActivity(intent);
			break;
		case R.id.btn_sign_out:
			app.logout();
			intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, 32201);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		app = (LemaApplication) getApplicationContext();

		// initView must run first because it assigns updateSwitch, which initUpdateSwitch reads.
		initView();
		initUpdateSwitch();
		// The share response is handled from the launch intent only when the activity is being
		// recreated. A fresh launch skips it, and later intents go through onNewIntent.
		if (savedInstanceState != null) {
			app.weiboApi.handleWeiboResponse(getIntent(), this);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		app.weiboApi.handleWeiboResponse(intent, this);
	}

	@Override
	public void onResponse(BaseResponse baseResp) {
		// errCode 0, 1 and 2 show success, cancel and failure toasts, the last with errMsg
		// appended. Other codes and a null response show nothing.
		if (baseResp != null) {
			switch (baseResp.errCode) {
			case 0:
				Toast.makeText(this, R.string.weibosdk_demo_toast_share_success,
						Toast.LENGTH_LONG).show();
				break;
			case 1:
				Toast.makeText(this,
						R.string.weibosdk_demo_toast_share_canceled,
						Toast.LENGTH_LONG).show();
				break;
			case 2:
				Toast.makeText(
						this,
						getString(R.string.weibosdk_demo_toast_share_failed)
								+ "Error Message: " + baseResp.errMsg,
						Toast.LENGTH_LONG).show();
				break;
			}
		}
	}
}
