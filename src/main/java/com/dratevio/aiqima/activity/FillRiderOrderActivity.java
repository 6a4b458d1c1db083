/*
 * Order form for a rider group. It shows the group's title, address and start time, fills the
 * phone field from the user session, and keeps a quantity in tv_count with total = unit price ×
 * count. Pay builds an order URL from the group id, count, encoded names and phone with order type
 * 4, then opens a PaySelectPopupWindow. One onClick handles the reduce, add, pay and back ids.
 */
package com.dratevio.aiqima.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ly.lema.PaymentMethodHandler;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.Entity.RiderGroupEntity;
import com.dratevio.aiqima.myview.PaySelectPopupWindow;

public class FillRiderOrderActivity extends BaseActivity implements
		View.OnClickListener {

	private RiderGroupEntity mRiderGroup;
	private TextView tv_act_name;
	private TextView tv_act_address;
	private TextView tv_act_time;
	private TextView tv_count;
	private TextView tv_totle_price;

	private EditText tv_rider_names;
	private EditText et_tel;
	private EditText et_remark;

	/**
	 * Unit price taken from the group; a price below 1 turns the reduce, add and pay branches into
	 * no-ops.
	 */
	private int mSiglePrice = 0;
	
	private String riderGroupOrderUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fill_order);

		mRiderGroup = (RiderGroupEntity) getIntent().getSerializableExtra(
				"mRiderGroup");

		setViews();

		initData();

	}

	private void initData() {
		mSiglePrice = mRiderGroup.getPrice();
		
		tv_act_name.setText(mRiderGroup.getTitle());
		tv_act_address.setText("活动地点：" + mRiderGroup.getAddress());
		tv_act_time.setText("活动开始时间：" + mRiderGroup.getPlay_time());
		// With no user session the phone field starts empty.
		et_tel.setText(LemaApplication.userSession == null ? "" : LemaApplication.userSession.getTel());
		// The total starts at one unit price; later clicks multiply by whatever count tv_count
		// shows.
		tv_totle_price.setText("￥" + mSiglePrice);

	}

	private void setViews() {
		((TextView) findViewById(R.id.activity_title)).setText("填写订单");
		View btnBack = findViewById(R.id.go_back);
		btnBack.setOnClickListener(this);

		tv_act_name = (TextView) findViewById(R.id.tv_act_name);
		tv_act_address = (TextView) findViewById(R.id.tv_act_address);
		tv_act_time = (TextView) findViewById(R.id.tv_act_time);

		tv_rider_names = (EditText) findViewById(R.id.tv_rider_names);
		et_tel = (EditText) findViewById(R.id.et_tel);
		et_remark = (EditText) findViewById(R.id.et_remark);

		tv_count = (TextView) findViewById(R.id.tv_count);
		tv_totle_price = (TextView) findViewById(R.id.tv_totle_price);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.tv_reduce:
			if (mSiglePrice < 1) {
			} else {
				// tv_count is the only store of the quantity, so it is parsed back each time; text
				// that is not a number throws NumberFormatException. The count never drops below
				// 1: at a price of 50, a count of 3 becomes 2 and the total reads "￥100".
				int count = Integer.parseInt(tv_count.getText().toString()
						.trim());
				if (count > 1) {
					count--;
				}
				tv_count.setText("" + count);
				tv_totle_price.setText("￥" + (mSiglePrice * count));
			}
			break;
		case R.id.tv_add:
			if (mSiglePrice < 1) {
			} else {
				int count = Integer.parseInt(tv_count.getText().toString()
						.trim());
				// Capped at 100, so at a price of 50 the total tops out at "￥5000".
				if (count < 100) {
					count++;
				}

				tv_count.setText("" + count);
				tv_totle_price.setText("￥" + (mSiglePrice * count));
			}
			break;
		case R.id.btn_pay:
			if(mSiglePrice<1){
			}else{
				int count = Integer.parseInt(tv_count.getText().toString()
						.trim());
				String player_name =tv_rider_names.getText().toString().trim();
				String player_tel = et_tel.getText().toString().trim();
				
				// Names and phone are user input, so they are URI-encoded to keep spaces or '&'
				// from breaking the query; "A B" becomes "A%20B". The group id and count are
				// numbers and go in raw.
				riderGroupOrderUrl = "http://203.0.113.8:8000/api/req_order" + "?thing_id="
						+ mRiderGroup.getGp_id() + "&count=" + count + "&player=" + Uri.encode(player_name) + "&player_tel=" + Uri.encode(player_tel) + "&order_type=4";
			
				PaySelectPopupWindow dialog = new PaySelectPopupWindow(this,
						new PaymentMethodHandler(this, riderGroupOrderUrl, 4));
				dialog.showAtLocation(v);
			}
			break;
		case R.id.go_back:
			finish();
			break;
		default:
			break;
		}

	}

}
