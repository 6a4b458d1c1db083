/*
 * Builds an order form for either a horse-riding session or a rider-group activity, chosen by the
 * launching intent's action, then assembles an order request URL and hands it to a payment-method
 * screen. onCreate first restores the previously chosen rider names, ID numbers and count from
 * shared preferences, then loadHorseOrder or loadRiderGroup fills the labels, unit price, thingId
 * and orderType from a serialized extra. The count buttons, the insurance checkbox and a returned
 * coupon all funnel into refreshPrice, which recomputes the total from unitPrice, insurancePrice,
 * the count and couponValue. applyCoupon may drop the coupon when the pre-coupon total is below
 * its threshold. Rider choices (request 2201) and coupon choices (request 22601) come back through
 * onActivityResult, which rewrites the shared fields and preferences.
 */
package com.dratevio.aiqima.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.model.Option;
import com.dratevio.aiqima.model.Stats;
import com.dratevio.aiqima.model.UserProfile;
import com.dratevio.aiqima.myview.SelectPayMethodDialog;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class HorseOrderSubmitActivity extends Activity implements View.OnClickListener {
	TextView insurancePriceView;
	private TextView countView;
	private TextView addButton;
	private TextView reduceButton;
	TextView totalPriceView;
	
	private TextView clubNameView;
	private TextView playTimeView;
	private TextView horseTypeView;
	private TextView groundTypeView;
	private CheckBox safeCheckBox;
	private TextView riderNamesView;
	
	private TextView telView;
	
	/**
	 * Price per rider; stays 0 until one of the two load methods sets it, and the add, reduce and
	 * pay handlers return early while it is below 1.
	 */
	int unitPrice = 0;
	/**
	 * Number of riders ticked in the chooser; restored from preferences in onCreate and, with
	 * insurance on, required to equal the ordered count at payment.
	 */
	private int checkedCount = 0;
	/**
	 * Semicolon-joined rider names and ID numbers, rebuilt from scratch on each chooser result.
	 */
	private StringBuilder sbName = new StringBuilder();	
	private StringBuilder sbID = new StringBuilder();	

	/**
	 * Per-rider insurance surcharge added only while safeCheckBox is ticked; it is package-private
	 * and no code in this class assigns it.
	 */
	int insurancePrice;
	/**
	 * Ordered quantity, starting at 1 and mirrored in countView.
	 */
	int riderCount = 1;

	private int thingId;
	private String orderUrl;
	/**
	 * 1 for a horse-riding order, 4 for a rider-group order; sent as order_type.
	 */
	private int orderType;
	private Intent intent;
	
	/**
	 * 0 means no coupon; refreshPrice and applyCoupon test for that value.
	 */
	private int couponId = 0;
	
	//骑马订单信息
	private Stats horseInfo;
	private int venueType;
	
	private LinearLayout couponLayout;
	private TextView couponStatusView;
	private CheckBox assertCheckBox;
	
	private LinearLayout riderNamesLayout;
	private String action;
	
	private int couponValue;
	/**
	 * Minimum pre-coupon total for the coupon to apply; set together with couponValue from the
	 * coupon screen's result.
	 */
	private int couponThreshold;
	private UserProfile riderGroup; 

	private void bindViews() {
		TextView tvTitle = (TextView) findViewById(R.id.activity_title);
		tvTitle.setText("填写订单");

		insurancePriceView = (TextView) findViewById(R.id.tv_insurance_price);
		countView = (TextView) findViewById(R.id.tv_count);
		addButton = (TextView) findViewById(R.id.tv_add);
		reduceButton = (TextView) findViewById(R.id.tv_reduce);
		totalPriceView = (TextView) findViewById(R.id.tv_total_price);

		clubNameView = (TextView) findViewById(R.id.tv_club_name);
		playTimeView = (TextView) findViewById(R.id.tv_play_time);
		horseTypeView = (TextView) findViewById(R.id.tv_horse_type);
		groundTypeView = (TextView) findViewById(R.id.tv_ground_type);
		safeCheckBox = (CheckBox) findViewById(R.id.cb_safe);
		
		riderNamesView = (TextView) findViewById(R.id.tv_rider_names);
		
		//默认携带登陆手机号
		telView = (EditText) findViewById(R.id.et_tel);
		telView.setText(LemaApplication.userSession.getTel());
		
		reduceButton.setOnClickListener(this);
		addButton.setOnClickListener(this);
		countView.setOnClickListener(this);
		totalPriceView.setOnClickListener(this);

		findViewById(R.id.go_back).setOnClickListener(this);

		findViewById(R.id.btn_pay).setOnClickListener(this);
		
		assertCheckBox = (CheckBox) findViewById(R.id.cb_assert);
		
		riderNamesLayout = (LinearLayout) findViewById(R.id.ll_rider_names);
		couponLayout = (LinearLayout) findViewById(R.id.ll_coupon);
		couponStatusView = (TextView) findViewById(R.id.tv_coupon_status);
		
	}

	/**
	 * Example with insurance ticked: unitPrice 200, insurancePrice 30, count 2 and a coupon of 50
	 * with threshold 400 gives 460 before the coupon, which meets the threshold, so ¥410 is shown.
	 */
	void refreshPrice(int count) {
		countView.setText(count + "");

		int totalPrice;
		if (safeCheckBox.isChecked()) {
			if (couponId == 0) {
				couponStatusView.setText("未选择优惠券");
				totalPrice = unitPrice * count + insurancePrice * count;
				totalPriceView.setText("￥" + totalPrice);
			} else {
				//使用优惠价格
				applyCoupon();
				
				totalPrice = unitPrice * count + insurancePrice * count  - couponValue;
				totalPriceView.setText("￥" + totalPrice);
			}
		} else {
			if (couponId == 0) {
				couponStatusView.setText("未选择优惠券");
				totalPrice = unitPrice * count;
				totalPriceView.setText("￥" + totalPrice);
			} else {
				//使用优惠价格
				applyCoupon();
				
				totalPrice = unitPrice * count - couponValue;
				totalPriceView.setText("￥" + totalPrice);
			}
		}
	}

	/**
	 * The handler is given this activity; what happens with the response lives in that handler.
	 */
	private void requestInsurance(String url) {
		HorseOrderInsuranceHandler insuranceHandler = new HorseOrderInsuranceHandler(
				this);
		HttpClientHolder.getHttpClient(this).post(url, insuranceHandler);
	}

	/**
	 * Total before any coupon, used only by applyCoupon for the threshold check.
	 */
	private int calculateTotal(int count) {
		int total = 0;
		if (safeCheckBox.isChecked()) {
			total = unitPrice * count + insurancePrice * count;
		} else {
			total = unitPrice * count;
		}
		return total;
	}

	private void loadHorseOrder(){

		// Requires the "mHorse" extra; without it getHsId throws.
		horseInfo=(Stats) intent.getSerializableExtra("mHorse");
		String clubName=intent.getStringExtra("mClubName");
		
		thingId = horseInfo.getHsId(); // 骑马活动ID
		venueType = horseInfo.getGroundType(); // 场地类型
		orderType = 1;

		String groundType;
		// Both branches set the same price; only the ground-type label differs, with 1 choosing
		// the first label and every other value the second.
		if (venueType == 1) {
			groundType = "沙圈";
			unitPrice = horseInfo.getPrice();
			
		} else {
			groundType = "野骑";
			unitPrice = horseInfo.getPrice();
			
		}
		
		clubNameView.setText(clubName);
		playTimeView.setText("时间：" + horseInfo.getDatetime());
		horseTypeView.setText("乘骑类型：" + horseInfo.getName());
		groundTypeView.setText("场地类型：" + groundType);

		// Fetched after the labels are filled; the handler receives this activity.
		String detailUrl = "http://app-server.example:8000/api/get_insurance_detail";
		requestInsurance(detailUrl);
	}
	
	/**
	 * Rider-group orders hide the rider-name row, the coupon row and the ground type, and show
	 * checkedCount times the price, or one unit when nothing was ticked: 3 riders at 120 shows
	 * ¥360.
	 */
	private void loadRiderGroup(){
		riderGroup = (UserProfile) intent.getSerializableExtra("mRiderGroup");
		
		thingId = riderGroup.getGpId();
		orderType=4;
		
		riderNamesLayout.setVisibility(View.GONE);
		couponLayout.setVisibility(View.GONE);
		
		clubNameView.setText(riderGroup.getTitle());
		playTimeView.setText("活动时间：" + riderGroup.getPlayTime());
		horseTypeView.setText("活动地点：" + riderGroup.getAddress());
		groundTypeView.setVisibility(View.GONE);
		
		unitPrice = riderGroup.getPrice();
		int total = 0;
		if(checkedCount==0){
			total = unitPrice;
		}else{
			total = checkedCount * unitPrice;
		}
		totalPriceView.setText("￥" + total);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout and bindViews must come first because the restore below writes to countView
		// and riderNamesView.
		setContentView(R.layout.activity_order_submit);
		bindViews();
		
		// 接收缓存名字
		String names = SharedPrefsUtil.getString(HorseOrderSubmitActivity.this, "sbName", "");
		String sbIDs = SharedPrefsUtil.getString(HorseOrderSubmitActivity.this, "sbID", "");
		checkedCount = SharedPrefsUtil.getInt(HorseOrderSubmitActivity.this, "checkedCount", 0);

		LogUtil.log("TAG", "names="+names);
		LogUtil.log("TAG", "sbID="+sbIDs);
		
		// When saved names exist, sbID is restored with a leading ';' that the pay handler strips,
		// and the count is taken from the saved checkedCount; sbName itself is only shown, not
		// refilled.
		if ("" == names || names == null) {
		} else {	
			sbID.append(";" + sbIDs);
			riderNamesView.setText(names);
			riderCount = checkedCount;
			countView.setText(riderCount + "");
		}
		
		// 获取前页传过来的对象
		intent = getIntent();
		// Any other action loads nothing, so unitPrice stays 0 and the add, reduce and pay buttons
		// do nothing.
		action=intent.getAction();
		
		//骑手俱乐
		if("com.dratevio.aiqima.activity.intent.riderorder".equals(action)){
			loadRiderGroup();
		}else if("com.dratevio.aiqima.activity.intent.horseorder".equals(action)){
			loadHorseOrder();
		}
		
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_add:
			if(unitPrice<1){
				return;
			}
			// The count is read back from countView, so it must always hold a plain integer;
			// additions stop at 100.
			riderCount = Integer.parseInt(countView.getText().toString());
			if (riderCount < 100) {
				riderCount++;
			}
			refreshPrice(riderCount);
			break;
		case R.id.tv_reduce:
			
			if(unitPrice<1){
				return;
			}
			
			// Decreases stop at 1, so the quantity never reaches 0 through this button.
			riderCount = Integer.parseInt(countView.getText().toString());
			if (riderCount > 1) {
				riderCount--;
			}
			refreshPrice(riderCount);
			break;
		case R.id.go_back:
			finish();
			break;
		case R.id.cb_safe:
			riderCount = Integer.parseInt(countView.getText().toString());
			refreshPrice(riderCount);
		
			break;
		// Checks run in order: contact phone, then with insurance the rider names and count match,
		// then the agreement checkbox.
		case R.id.btn_pay:
			
			if(unitPrice<1){
				return;
			}
			
			if (telView.getText().toString().trim() == null
					|| "".equals(telView.getText().toString().trim())) {
				Toast.makeText(this, "请填写联系人手机", Toast.LENGTH_SHORT).show();
				return;
			}
			
			int count = Integer.parseInt(countView.getText().toString());
			String strPlayer = null;		
			String strTel = telView.getText().toString().trim(); // 联系人电话
			String strSbId = null;
			int insurance = 0;
			
			if (safeCheckBox.isChecked()) {
				if (riderNamesView.getText().toString().trim() == null
						|| "".equals(riderNamesView.getText().toString().trim())) {
					Toast.makeText(this, "请选择骑马人信息", Toast.LENGTH_SHORT).show();
					return;
				}
				
				LogUtil.log("TAG", "checkedCount=" + checkedCount);
				//获取骑马选择人数
				if (count != checkedCount) {
					Toast.makeText(this, "骑马人数与购买保险人数不一致", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				else{
					insurance = 1;
				}

			} else {
				insurance = 0;
			}
			
			// Player and ID numbers are sent only when names are shown; otherwise both stay null.
			if (riderNamesView.getText().toString().trim() != null
					&& (!"".equals(riderNamesView.getText().toString().trim()))) {
				String player = riderNamesView.getText().toString().trim(); // 骑手名
				strPlayer = player;
				strSbId = sbID.toString();
				// 去掉开头的分隔符
				if (strSbId.startsWith(";")) {
					strSbId = strSbId.substring(1);
				}
			}
			
			if(!assertCheckBox.isChecked()){
				Toast.makeText(this, "请确认已阅读并同意支付须知", Toast.LENGTH_LONG).show();
				return;
			}
			
			//约骑手俱乐部，没有保险
			if("com.dratevio.aiqima.activity.intent.riderorder".equals(action)){
				insurance=0;
			}
			
			
			// The coupon is not part of this query; it travels to the payment screen separately as
			// coupon_id.
			orderUrl = "https://app-server.example:8000/api/req_order"
					+ "?thing_id=" + thingId
					+ "&order_type=" + orderType
					+ "&count=" + count
					+ "&player=" + encodeParam(strPlayer)
					+ "&player_tel=" + encodeParam(strTel)
					+ "&insurance=" + insurance
					+ "&player_id_number=" + encodeParam(strSbId);

			LogUtil.log("TAG", "骑马订单=" + orderUrl);
			Intent intent = new Intent(this, SelectPayMethodDialog.class);
			Bundle mbundle = new Bundle();	
			mbundle.putString("orderUrl", orderUrl);
			mbundle.putInt("orderType", orderType);
			mbundle.putInt("coupon_id", couponId);
			intent.putExtras(mbundle);
			startActivity(intent);

			break;
		case R.id.btn_disclaimer:
			Intent intentDisclaimer = new Intent(this, ShowInsuranceOrDisclaimer.class);
			Bundle bundleDisclaimer = new Bundle();
			bundleDisclaimer.putString("url", "http://app-server.example:8000/api/get_disclaimer");
			bundleDisclaimer.putString("title", "免责申明");
			intentDisclaimer.putExtras(bundleDisclaimer);
			startActivity(intentDisclaimer);
			break;
		case R.id.btn_insueance_details:
			Intent intentInsurance = new Intent(this,ShowInsuranceOrDisclaimer.class);
			Bundle bundleInsurance = new Bundle();
			bundleInsurance.putString("url", "http://app-server.example:8000/api/get_insurance_detail");
			bundleInsurance.putString("title", "保险说明");
			intentInsurance.putExtras(bundleInsurance);
			startActivity(intentInsurance);
			break;
		case R.id.btn_add_name:
			Intent intentAddName = new Intent(this,ChooseNamesActivity.class);
			// Request code 2201 is matched in onActivityResult to read the chosen riders.
			startActivityForResult(intentAddName, 2201);
			break;
		case R.id.ll_coupon:
			Intent intentUseCoupon = new Intent(this,UseCouponActivity.class);
			intentUseCoupon.putExtra("use_range", 1);
			// Request code 22601 is matched in onActivityResult to read the coupon id, value and
			// threshold.
			startActivityForResult(intentUseCoupon, 22601);
			break;
		}

	}

	/**
	 * UTF-8 form encoding; String.valueOf turns null into the text "null" first, and if encoding
	 * fails the raw text is returned.
	 */
	private static String encodeParam(String value) {
		String text = String.valueOf(value);
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	/**
	 * The threshold is inclusive: threshold 300 and total 300 applies the coupon. Below it,
	 * couponId and couponValue are reset to 0 so later refreshes take the no-coupon branch.
	 */
	private void applyCoupon(){
		int total = calculateTotal(riderCount);
		if (couponThreshold <= total ) {
			couponStatusView.setText( "已抵用￥" + couponValue);	
		}else if (couponThreshold > total) {
			Toast.makeText(this, "无法使用优惠券", Toast.LENGTH_SHORT).show();
			couponStatusView.setText("不满足使用条件：满" + couponThreshold + "减" + couponValue);		
			couponId = 0;
			couponValue = 0;
		}	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			if (22601 == requestCode) {
				couponId = data.getIntExtra("coupon_id", 0);
				LogUtil.log("TAG", "coupon_id=" + couponId);
				couponValue = data.getIntExtra("coupon_value", 0);
				couponThreshold = data.getIntExtra("threshold_price", 0);

			
				refreshPrice(riderCount);
			}else if (2201 == requestCode) {// 骑马人名
				List<Option> listRiderInfo = (List<Option>) data
				.getSerializableExtra("mRiderInfoList");
				if (listRiderInfo != null) {
					// Counters and builders are cleared before rebuilding so repeated selections
					// do not pile up.
					checkedCount = 0;
					sbName.delete(0, sbName.length());
					sbID.delete(0, sbID.length());
					
					for (int i = 0; i < listRiderInfo.size(); i++) {
						if (listRiderInfo.get(i).isChecked()) {
							checkedCount++;
							sbName.append(";" + listRiderInfo.get(i).getPlayerName());
							sbID.append(";" + listRiderInfo.get(i).getIdNumber());

						}
					}
						
					// The count is stored before the builders are trimmed; the stored strings are
					// read again by onCreate next time.
					SharedPrefsUtil.putInt(HorseOrderSubmitActivity.this,
							"checkedCount", checkedCount);
					// deleteCharAt(0) drops the leading ';' (when a rider is ticked) before the value is
					// stored and shown.
					if (checkedCount > 0) {
						sbName.deleteCharAt(0);
						sbID.deleteCharAt(0);
					}
					SharedPrefsUtil.putString(HorseOrderSubmitActivity.this, "sbName",
							sbName.toString());
					SharedPrefsUtil.putString(HorseOrderSubmitActivity.this, "sbID",
							sbID.toString());
					riderNamesView.setText(sbName.toString());

					// The quantity becomes the ticked count, which can be 0 when nobody was
					// ticked.
					riderCount = checkedCount;
					countView.setText(riderCount + "");
						
					// Rider-group totals skip insurance and coupons; horse orders go through
					// refreshPrice.
					if("com.dratevio.aiqima.activity.intent.riderorder".equals(action)){
						int total = checkedCount * unitPrice;
						totalPriceView.setText("￥" + total);
					}else if("com.dratevio.aiqima.activity.intent.horseorder".equals(action)){
						refreshPrice(riderCount);
					}
		
				} else {
					return;
				}
			}
		} catch (Exception e) {
			ExceptionLogger.logException(e);;
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	

	
}
