/*
 * Shows the account page with entries for gold balance and coupons. onCreate registers a coupon
 * receiver, sets up the views and starts a coupon request. The receiver is given this activity.
 * Tapping the coupon entry passes the coupons field on to MyCouponActivity, so it sends whatever
 * that field holds at the time, which is null if nothing has been stored.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.net.CouponRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 我的账户
 */
public class MyAccountActivity extends BaseActivity {
	private Intent intent;
	private TextView goldBalanceText;
	TextView couponAccountText;
	private ImageView goldIcon, couponIcon;
	private MyAccountCouponReceiver couponReceiver;
	List coupons;

	/**
	 * 初始化控件
	 */
	private void initViews() {
		((TextView) findViewById(R.id.activity_title)).setText("我的账户");
		goldBalanceText = (TextView) findViewById(R.id.me_tv_gold_balance);
		couponAccountText = (TextView) findViewById(R.id.me_tv_coupon_account);
		goldIcon = (ImageView) findViewById(R.id.iv_account_gold);
		couponIcon = (ImageView) findViewById(R.id.iv_account_coupon);

		goldIcon.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.my_gold_icon));
		couponIcon.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.my_ticket_icon));
	}

	/**
	 * 点击事件，分别有返回、金币和礼券
	 * 
	 * @param v
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			this.finish();
			break;
		case R.id.ll_account_balance:
			intent = new Intent(MyAccountActivity.this,
					MyBalanceActivity.class);
			startActivity(intent);
			break;
		case R.id.ll_ticket:
			intent = new Intent(MyAccountActivity.this, MyCouponActivity.class);
			// The cast to Serializable succeeds only if the list object itself is serializable,
			// for example an ArrayList, or null.
			intent.putExtra("mUserCoupons", (Serializable) coupons);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_account);

		// 注册广播接收者
		couponReceiver = new MyAccountCouponReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dratevio.aiqima.intent.coupon");
		// Registered before the coupon request starts; onDestroy unregisters it.
		registerReceiver(couponReceiver, filter);

		initViews();

		// 获取用户的礼券
		new CouponRequest(this, "http://api.example:8000/api/get_user_coupon");
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(couponReceiver);
		couponReceiver = null;
		super.onDestroy();
	}
}
