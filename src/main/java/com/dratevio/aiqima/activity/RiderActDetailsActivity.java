/*
 * Shows one group ride activity, read from the UserProfile extra "mRiderGroup". onCreate binds
 * views, fills the text fields and an auto-scrolling picture banner, and loads a bundled HTML
 * page. The detail HTML is exposed to that page's scripts under the name "details", and a
 * countdown starts to the close time. The share button opens ShareDialog for a result, and
 * onActivityResult routes to QQ, Weibo or WeChat by the returned "where". Weibo results come back
 * through onNewIntent or on recreation and are reported as toasts by onResponse.
 */
package com.dratevio.aiqima.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.DetailsJsBridge;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.dratevio.aiqima.model.ClubSummary;
import com.dratevio.aiqima.model.UserProfile;
import com.dratevio.aiqima.myview.AutoScrollPager;
import com.dratevio.aiqima.myview.ShareDialog;
import com.dratevio.aiqima.myview.TimeTextView;
import com.dratevio.aiqima.util.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RiderActDetailsActivity extends BaseActivity implements
		View.OnClickListener, IWeiboHandler.Response {
	private TextView actNameView, countView, addressView, distanceView,
			clubNameView, actTimeView, priceView, peopleView, phoneView,
			deadlineView;
	private UserProfile riderGroup;
	private LinearLayout bannerContainer, dotsLayout;
	private List imageUrls = new ArrayList();
	private List dotViews = new ArrayList();
	private TimeTextView countdownView;
	WebView webView;

	/**
	 * Rounds to the nearest pixel: 8 dp at density 1.5 is 12.0, which plus 0.5 truncates to 12.
	 */
	public static int dpToPx(Context context, int dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * The close time is parsed as "yyyy-MM-dd HH:mm:ss" in the default time zone, and the
	 * remaining milliseconds are split into units. Each modulus strips the larger units: dt =
	 * 90,061,000 gives 1 day, then 3,661,000 left for 1 hour, 61,000 for 1 minute and 1,000 for 1
	 * second. A time already past gives negative parts. An unparsable time leaves the countdown
	 * unset.
	 */
	@SuppressLint("SimpleDateFormat")
	private void startCountdown() {
		countdownView = (TimeTextView) findViewById(R.id.temai_timeTextView);
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date endDate;
		try {
			endDate = formatter.parse(riderGroup.getCloseTime());
			long dt = endDate.getTime() - System.currentTimeMillis();
			long day = dt / 1000 / 60 / 60 / 24;
			long hour = dt % (24 * 60 * 60 * 1000) / 1000 / 60 / 60;
			long min = dt % (60 * 60 * 1000) / 1000 / 60;
			long sec = dt % (60 * 1000) / 1000;

			Log.i("TAG", "time00=" + day + "天" + hour + "小时" + min + "分" + sec
					+ "秒");
			long times[] = { day, hour, min, sec };
			countdownView.setTimes(times);
			if (!countdownView.isRunning())
				countdownView.run();
		} catch (ParseException e) {
			e.printStackTrace();

		}
	}

	/**
	 * Rebuilds the dots from scratch, one 8 dp dot per image, with the first shown as focused. The
	 * 6 margins are raw pixels, not dp. The same dotViews list is handed to the pager in
	 * initBanner.
	 */
	private void initDots(int count) {
		dotsLayout.removeAllViews();
		dotViews.clear();
		for (int i = 0; i < count; ++i) {
			View dotView = new View(this);
			// 每一张图片，下面会出现一个小圆点
			if (i == 0)
				dotView.setBackgroundResource(R.drawable.dot_focus);
			else
				dotView.setBackgroundResource(R.drawable.dot_blur);
			int dotViewPx = dpToPx(this, 8);
			LayoutParams lp = new LinearLayout.LayoutParams(dotViewPx,
					dotViewPx);
			lp.setMargins(6, 0, 6, 0);
			dotsLayout.addView(dotView, lp);
			dotViews.add(dotView);
		}
	}

	private void bindDetails() {
		initBanner();
		String distanceStr;
		// Distances above 1000 are divided by 1000 and suffixed "km", and 1000 or less are
		// suffixed "m". The address appears both alone and after the distance.
		if (riderGroup.getDistance() > 1000) {
			distanceStr = riderGroup.getDistance() / 1000 + "km";
		} else
			distanceStr = riderGroup.getDistance() + "m";
		actNameView.setText(riderGroup.getTitle());
		countView.setText(riderGroup.getSoldCount() + "/" + riderGroup.getMaxPlayer() + "人");
		addressView.setText(riderGroup.getAddress());
		distanceView.setText(distanceStr + "\t\t" + riderGroup.getAddress());
		 clubNameView.setText(riderGroup.getClubName());
		 actTimeView.setText(riderGroup.getPlayTime());
		priceView.setText("￥" + riderGroup.getPrice());
		peopleView.setText(riderGroup.getContactName());
		phoneView.setText(riderGroup.getContactTel());
		deadlineView.setText(riderGroup.getCloseTime());
	}

	/**
	 * JavaScript is enabled so the bundled page can call the "details" bridge. The interface is
	 * added before loadUrl because the platform applies it from the next page load.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		WebSettings webSettings = webView.getSettings();
		// 设置WebView属性，能够执行Javascript脚本
		webSettings.setJavaScriptEnabled(true);

		webView.setWebViewClient(new RiderDetailsWebViewClient(this));
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}
		});
		
		webView.addJavascriptInterface(new DetailsJsBridge(riderGroup.getDetailH5()), "details");
		webView.loadUrl("file:///android_asset/www/aiqimaH5.html");
	}

	private void initViews() {
		((TextView) findViewById(R.id.activity_title)).setText("活动详情");
		TextView shareBtn = (TextView) findViewById(R.id.right_tv);
		shareBtn.setText("分享");
		shareBtn.setOnClickListener(this);
		findViewById(R.id.go_back).setOnClickListener(this);
		webView = (WebView) findViewById(R.id.activity_web_view);
		actNameView = (TextView) findViewById(R.id.tv_act_name);
		countView = (TextView) findViewById(R.id.tv_count);
		addressView = (TextView) findViewById(R.id.tv_address_name);
		distanceView = (TextView) findViewById(R.id.tv_dis_and_address);
		clubNameView = (TextView) findViewById(R.id.tv_club_name);
		actTimeView = (TextView) findViewById(R.id.tv_act_time);
		priceView = (TextView) findViewById(R.id.tv_act_price);
		peopleView = (TextView) findViewById(R.id.tv_act_people);
		phoneView = (TextView) findViewById(R.id.tv_telephone);
		deadlineView = (TextView) findViewById(R.id.tv_deadline);
		bannerContainer = (LinearLayout) findViewById(R.id.top_viewpager);
		dotsLayout = (LinearLayout) findViewById(R.id.dots_ll);
	}

	private void initBanner() {
		// String.split drops trailing empty parts, so the length is 0 only when the string holds
		// nothing but ';'. An empty string still gives one empty URL and one dot, and "a;b" gives
		// two images and two dots.
		String[] temp = riderGroup.getPicUrls().split(";");
		if (temp.length > 0) {
			imageUrls.clear();
			for (int i = 0; i < temp.length; i++) {
				imageUrls.add(temp[i]);
			}
			initDots(temp.length);
			AutoScrollPager pager = new AutoScrollPager(this, dotViews,
					R.layout.viewpager_item, false, true);
			pager.setItems(imageUrls);
			pager.startAutoScroll();
			bannerContainer.removeAllViews();
			bannerContainer.addView(pager);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 22501 is the code the share button uses. This branch expects the result data to carry an
		// int "where" and reads it whatever the result code is.
		if (22501 == requestCode) {
			Bundle extras = data.getExtras();
			int where = extras.getInt("where");
			LogUtil.log("TAG", "where=" + where);
			String infoUrl = "http://server.example:8000"
					+ "/app/group_play?id=" + riderGroup.getGpId();
			String msgTitle = riderGroup.getTitle();
			String msgDescription = riderGroup.getDetail();
			String msgImageUrl = riderGroup.getPicUrls().split(";")[0];
			ImageLoader imageLoader = ((LemaApplication) getApplicationContext()).getImageLoader();
			// loadImageSync blocks until the first picture is loaded. The bitmap is used by the
			// Weibo and WeChat branches, while QQ gets the URL itself.
			Bitmap thumb = imageLoader.loadImageSync(msgImageUrl);
			// 3 means QQ, 4 means Weibo, and 1 or 2 mean WeChat, with where passed through; any
			// other value shares nothing.
			if (3 == where) {
				((LemaApplication) getApplication()).shareToQQ(this, infoUrl,
						msgTitle, msgImageUrl, msgDescription);
			} else if (4 == where) {
				((LemaApplication) getApplication()).shareToWeibo(msgTitle,
						msgDescription, infoUrl, thumb, this);
			} else if (1 == where || 2 == where) {
				((LemaApplication) getApplication()).shareToWeChat(infoUrl,
						where, msgTitle, msgDescription, thumb);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_tv:
			startActivityForResult(new Intent(this, ShareDialog.class), 22501);
			break;
		case R.id.go_back:
			finish();
			break;
		// The map screen gets a new ClubSummary carrying only the club name and its two
		// coordinates.
		case R.id.ll_address:
			ClubSummary clubSummary = new ClubSummary();
			clubSummary.setClubName(riderGroup.getClubName());
			clubSummary.setLocalX(riderGroup.getLocalX());
			clubSummary.setLocalY(riderGroup.getLocalY());
			Intent mapIntent = new Intent(this, MapSingleClubActivity.class);
			mapIntent.putExtra("mClub", clubSummary);
			startActivity(mapIntent);
			break;
		case R.id.btn_join_now:
			// Visitors who are not logged in are sent to LoginActivity instead of the order page.
			if (!LemaApplication.isLoggedIn) {
				Intent loginIntent = new Intent(this, LoginActivity.class);
				startActivity(loginIntent);
			} else {
				Intent intent = new Intent(this, HorseOrderSubmitActivity.class);
				intent.putExtra("mRiderGroup", riderGroup);
				intent.setAction("com.dratevio.aiqima.activity.intent.riderorder");
				startActivity(intent);
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rider_act_details);
		// Read first because every later step in onCreate dereferences riderGroup. initViews must
		// precede bindDetails, which writes into the views.
		riderGroup = (UserProfile) getIntent().getSerializableExtra(
				"mRiderGroup");
		initViews();
		bindDetails();
		initWebView();
		startCountdown();
		LogUtil.log("TAG", riderGroup.getDetailH5().toString());
		// When the activity is recreated, any Weibo response is taken from the launch intent.
		if (savedInstanceState != null) {
			((LemaApplication) getApplication()).weiboApi.handleWeiboResponse(getIntent(), this);
		}
		
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Delivers a Weibo share result to an instance that is already running.
		super.onNewIntent(intent);
		
		((LemaApplication) getApplication()).weiboApi.handleWeiboResponse(intent, this);
	}

	@Override
	public void onResponse(BaseResponse baseResp) {
		// Codes 0, 1 and 2 toast the success, canceled or failed string, the last one followed by
		// the error message. A null response or any other code shows nothing.
		if (baseResp != null) {
			switch (baseResp.errCode) {
			case 0:
				Toast.makeText(this, R.string.weibosdk_demo_toast_share_success, Toast.LENGTH_LONG).show();
				break;
			case 1:
				Toast.makeText(this, R.string.weibosdk_demo_toast_share_canceled, Toast.LENGTH_LONG).show();
				break;
			case 2:
				Toast.makeText(this, 
						getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: " + baseResp.errMsg,
						Toast.LENGTH_LONG).show();
				break;
			}
		}
	}

}
