/*
 * Shows an order-confirmation screen for one mall product and hands the finished order to payment.
 * onCreate reads the product, quantity, colour, size and item id from the launching extras, and
 * bindOrderInfo fills the price rows and computes totalPrice. onResume rereads the address id and
 * text from shared preferences each time the screen returns. A coupon picked in UseCouponActivity
 * comes back through onActivityResult, which checks it against totalPrice and updates the shown
 * total. Buying builds an order URL and passes it, with the coupon id, to SelectPayMethodDialog.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.model.Booking;
import com.dratevio.aiqima.myview.SelectPayMethodDialog;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.util.SharedPrefsUtil;

/**
 * 填写商城商品订单页面
 *
 */
public class FillMallOrderActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Product passed under "mGoods"; it supplies the name, unit price, post fee and picture list.
	 */
	private Booking goods;
	private int quantity;
	private String color;
	private String size;
	/**
	 * Item id of the chosen variant, sent as thing_id in the order URL.
	 */
	private int goodsItemId;
	private ImageView goodsImageView;
	private TextView goodsNameView;
	private TextView paramsView;
	private TextView priceView;
	private TextView goodsPriceView;
	private TextView postFeeView;
	private TextView totalPriceView;
	private ImageLoader imageLoader;
	private TextView addressView;
	/**
	 * Refreshed in onResume from the pa_id preference, defaulting to 0.
	 */
	private int addressId;
	private String address;
	private String orderUrl;
	/**
	 * 0 means no coupon; it is reset to 0 when the threshold is not met, so the buy click then
	 * sends coupon_id 0.
	 */
	private int couponId = 0;   // 优惠券ID
	private LinearLayout couponLayout;
	private TextView couponStatusView;
	private int couponValue;    // 优惠券值
	private int thresholdPrice; // 金额限制
	/**
	 * Goods price times quantity plus post fee; the coupon is subtracted only in the displayed
	 * text, never stored here.
	 */
	private int totalPrice;     // 订单总价
	
	private void bindOrderInfo() {
		// Must run after initViews, because every view field is null until then.
		goodsNameView.setText(goods.getGoodsName());
		// An empty or null colour shows only the quantity, even if a size exists; a colour with
		// size null, for example, shows quantity and colour.
		if("".equals(color) || color == null) {
			paramsView.setText("数量" + quantity + "件");
		}else if(!"".equals(size) && size != null) {
			paramsView.setText("数量" + quantity + "件" + "\t尺码" + size + "\t颜色" + color);
		}else {
			paramsView.setText("数量" + quantity + "件" + "\t颜色" + color);
		}
		priceView.setText("单价：￥" + goods.getGoodsPrice());
		goodsPriceView.setText("￥" + goods.getGoodsPrice() * quantity);
		if(goods.getPostFee() == 0) {
			postFeeView.setText("免运费");
		}else {
			postFeeView.setText("+￥" + goods.getPostFee());
		}
		// Integer yuan, e.g. price 50, quantity 2, post fee 10 gives 110.
		totalPrice = goods.getGoodsPrice() * quantity + goods.getPostFee();
		totalPriceView.setText("￥" + totalPrice);
		// 图片显示配置，统一使用加载占位图
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(getResources().getDrawable(R.drawable.sqforonloading))
				.showImageOnFail(getResources().getDrawable(R.drawable.sqforonloading))
				.showImageOnLoading(getResources().getDrawable(R.drawable.sqforonloading))
				.cacheInMemory(true)
				.build();
		// The picture field holds ';'-separated URLs and only the first is shown; a value without
		// ';' yields a single element.
		String[] urls = goods.getGoodsPic().split(";");
		imageLoader.displayImage(urls[0], goodsImageView, options);
	}
	
	private void initViews() {
		((TextView)findViewById(R.id.activity_title)).setText("填写订单");
		findViewById(R.id.go_back).setOnClickListener(this);
		goodsImageView = (ImageView) findViewById(R.id.iv_choose_photo);
		goodsNameView = (TextView) findViewById(R.id.tv_choose_name);
		paramsView = (TextView) findViewById(R.id.tv_choose_params);
		priceView = (TextView) findViewById(R.id.tv_choose_price);
		goodsPriceView = (TextView) findViewById(R.id.tv_goods_price);
		postFeeView = (TextView) findViewById(R.id.tv_post_fee);
		totalPriceView = (TextView) findViewById(R.id.tv_total_price);
		addressView = (TextView) findViewById(R.id.choosed_address);
		couponLayout = (LinearLayout) findViewById(R.id.ll_coupon);
		couponStatusView = (TextView) findViewById(R.id.tv_coupon_status);
	}
	
	/**
	 * 应用优惠券
	 */
	private void applyCoupon() {
		// A threshold of 0 always passes; e.g. threshold 100 and total 110 marks 20 as deducted.
		if(thresholdPrice <= totalPrice) {
			couponStatusView.setText("已抵用￥" + couponValue);
		}else if(thresholdPrice > totalPrice) {
			Toast.makeText(this, "无法使用优惠券", Toast.LENGTH_SHORT).show();
			couponStatusView.setText("不满足使用条件：满" + thresholdPrice + "减" + couponValue);
			// Clearing the value as well means the caller subtracts 0 from the total.
			couponId = 0;
			couponValue = 0;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs for every request code; if data is null, the first call throws and the catch leaves
		// the previous coupon state untouched.
		try {
			couponId = data.getIntExtra("coupon_id", 0);
			couponValue = data.getIntExtra("coupon_value", 0);
			thresholdPrice = data.getIntExtra("threshold_price", 0);
			LogUtil.log("TAG", "coupon_id=" + couponId);
			if(couponId != 0) {
				applyCoupon();
				// applyCoupon runs first, so a rejected coupon has value 0 here; e.g. total 110
				// with a 20 coupon shows ¥90.
				totalPriceView.setText("￥" + (totalPrice - couponValue));
			}else {
				couponStatusView.setText("未选择优惠券");
				totalPriceView.setText("￥" + totalPrice);
			}
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		case R.id.ll_choose_address:
			Intent intent = new Intent(this, ShippingAddressActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_buy_now:
			// addressView gets text only in onResume when a saved address is non-empty.
			if(TextUtils.isEmpty(addressView.getText())) {
				Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
			}else {
				// 发起订单
				orderUrl = "http://api.example:8000/api/req_order" + "?thing_id=" + goodsItemId + "&order_type=3"
						+ "&count=" + quantity + "&pa_id=" + addressId;
				// The coupon id travels as a separate extra, not as part of the URL query.
				Intent intent2 = new Intent(this, SelectPayMethodDialog.class);
				Bundle bundle = new Bundle();
				bundle.putString("orderUrl", orderUrl);
				bundle.putInt("orderType", 3);
				bundle.putInt("coupon_id", couponId);
				intent2.putExtras(bundle);
				startActivity(intent2);
			}
			break;
		case R.id.ll_coupon:
			Intent intent3 = new Intent(this, UseCouponActivity.class);
			intent3.putExtra("use_range", 3);
			// The request code is not checked when the result arrives.
			startActivityForResult(intent3, 30201);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fill_mall_order);
		imageLoader = ((LemaApplication)getApplicationContext()).getImageLoader();
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// These keys match the extras GoodsDetailsActivity puts before starting this screen.
		goods = (Booking) bundle.getSerializable("mGoods");
		quantity = bundle.getInt("count");
		color = bundle.getString("color");
		size = bundle.getString("size");
		goodsItemId = bundle.getInt("gi_id");
		// initViews must come before bindOrderInfo, which writes to the views.
		initViews();
		bindOrderInfo();
	}

	@Override
	protected void onResume() {
		// Reread on every resume, so an address saved while this screen was paused shows on
		// return.
		addressId = SharedPrefsUtil.getInt(this, "pa_id", 0);
		address = SharedPrefsUtil.getString(this, "mAddress", "");
		if(!"".equals(address)) {
			addressView.setText(address);
		}
		super.onResume();
	}
}
