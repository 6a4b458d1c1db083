/*
 * Coupon picker. It registers for the coupon broadcast, shows a CouponAdapter over its coupons
 * list, and requests the user's coupons for the "use_range" it was started with. A default result
 * with coupon id, value and threshold price all 0 is set up front. Item taps go to
 * UseCouponItemClickListener, and the use button finishes only when selectedCount is non-zero.
 */
package com.dratevio.aiqima.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.ly.lema.R;
import com.dratevio.aiqima.adapter.CouponAdapter;
import com.dratevio.aiqima.model.Layout;
import com.dratevio.aiqima.net.CouponRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明：使用优惠券
 */
public class UseCouponActivity extends BaseActivity {
	private ListView couponListView;
	CouponAdapter couponAdapter;
	/**
	 * The adapter is built on this list, so it must be filled in place and not replaced.
	 */
	List<Layout> coupons = new ArrayList<Layout>();
	List<Integer> usedCoupons = new ArrayList<Integer>();
	/**
	 * setResult receives this instance, so changes to its extras before finishing are what the
	 * caller gets back.
	 */
	Intent resultIntent;
	/**
	 * 消息广播接收器
	 */
	private UseCouponReceiver couponReceiver;// 优惠劵广播

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_use_coupon);
		couponReceiver = new UseCouponReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.dratevio.aiqima.intent.coupon");
		// The receiver is registered before the request is issued and is unregistered in
		// onDestroy.
		registerReceiver(couponReceiver, intentFilter);
		initViews();
		bindListeners();
		// Defaults to 0 when the caller passes no range.
		int useRange = this.getIntent().getIntExtra("use_range", 0);
		RequestParams params = new RequestParams();
		params.add("use_range", String.valueOf(useRange));
		String jsonUrl = "http://api.server.example:8000/api/get_user_coupon";
		new CouponRequest(this, jsonUrl, params);
		resultIntent = new Intent();
		resultIntent.putExtra("coupon_id", 0);
		resultIntent.putExtra("coupon_value", 0);
		resultIntent.putExtra("threshold_price", 0);
		// Because RESULT_OK is set at creation, leaving by back or go_back also returns OK with
		// the zero values, unless the extras are changed later.
		this.setResult(Activity.RESULT_OK, resultIntent);
	}

	@Override
	protected void onDestroy() {
		this.unregisterReceiver(couponReceiver);
		couponReceiver = null;
		super.onDestroy();
	}
	/**
	 * The use button refuses to finish while this is 0.
	 */
	int selectedCount = 0;
	private void bindListeners() {
		couponListView.setOnItemClickListener(new UseCouponItemClickListener(this)); 
	}

	private void initViews() {
		TextView title = (TextView) this.findViewById(R.id.activity_title);
		title.setText("使用卡券");
		couponListView = (ListView) this.findViewById(R.id.lv_user_coupon);
		// The adapter is created only if none exists, and always over the coupons field.
		if (couponAdapter == null) {
			couponAdapter = new CouponAdapter(coupons, this, true);			
		}
		couponListView.setAdapter(couponAdapter);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			this.finish();
			break;
		case R.id.btn_use_coupon:
			// With nothing selected, a toast is shown and the screen stays open.
			if (selectedCount == 0) {
				Toast.makeText(this, "请选择优惠卡券", Toast.LENGTH_SHORT).show();
			} else {
				this.finish();
			}
			break;
		}
	}
}
