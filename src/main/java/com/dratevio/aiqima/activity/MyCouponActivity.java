/*
 * Lists the coupons that MyAccountActivity passes in the "mUserCoupons" extra, through a
 * CouponAdapter created with false as its third argument. onCreate must read the extra before
 * initViews, because the adapter is built from the coupons field.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.adapter.CouponAdapter;

import java.util.List;

/**
 * 我的礼券
 */
public class MyCouponActivity extends BaseActivity {
	private ListView couponList;
	private CouponAdapter couponAdapter;
	private List coupons;

	/**
	 * 初始化控件
	 */
	private void initViews() {
		((TextView) findViewById(R.id.activity_title)).setText("我的卡券");
		couponList = (ListView) findViewById(R.id.lv_user_coupon);
		// The adapter is created at most once per activity instance and keeps the list it was
		// given.
		if (couponAdapter == null) {
			couponAdapter = new CouponAdapter(coupons, MyCouponActivity.this,
					false);
		}
		couponList.setAdapter(couponAdapter);
	}

	/**
	 * 返回按钮点击
	 * 
	 * @param v
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_coupon);
		coupons = (List) getIntent().getSerializableExtra("mUserCoupons");
		initViews();
	}
}
