/*
 * Shows a mall product's details and lets the user pick options before ordering. onCreate
 * registers a broadcast receiver for the "com.dratevio.aiqima.biz" action and fills the title,
 * prices and banner from the Booking passed as "goods". It then starts GoodsDetailsRequest for the
 * product id. collectColors and showColorOptions are package-private final methods that turn the
 * specs list into distinct colour names and then clickable chips. Buy now checks the colour and
 * size choices and login before passing product, count, colour, size and goodsItemId to
 * FillMallOrderActivity. onDestroy unregisters the receiver.
 */
package com.dratevio.aiqima.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.net.GoodsDetailsRequest;
import com.dratevio.aiqima.model.Booking;
import com.dratevio.aiqima.model.Order;
import com.dratevio.aiqima.myview.AutoScrollPager;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城商品详情页面
 *
 */
public class GoodsDetailsActivity extends BaseActivity implements View.OnClickListener{
	private Booking goods;
	private String goodsDetails;
	private LinearLayout topViewPagerLayout;
	private RelativeLayout viewPagerLayout;
	private LinearLayout dotsLayout; // 轮播图标点布局
	private TextView titleView;
	private TextView priceView;
	private TextView originalPriceView;
	private TextView soldCountView;
	private TextView countView;
	//颜色尺码
    LinearLayout sizesLayout; //尺码单行布局
    LinearLayout sizesTwoLayout;//尺码两行布局
    private LinearLayout colorsLayout;
    private LinearLayout colorsAllLayout;
    LinearLayout sizesAllLayout;//全部的尺码
    private TextView serviceView;
    /**
     * Ids of the colour chips, each the chip's index plus 100.
     */
    List<Integer> colorIds = new ArrayList<Integer>(); //所有颜色视图的ID
    /**
     * A size choice is required only when this holds more than one entry.
     */
    List sizeList = new ArrayList();// 所有尺码
	String selectedColor;// 选中的颜色
	String selectedSize;// 选中的尺码
	Order spec;
	List specs;//尺码颜色对象
	int spareIndex;
	/**
	 * Set by collectColors only when the first spec has no colour; sent to the order screen as
	 * gi_id.
	 */
	int goodsItemId; // 商品详情ID
	private List<String> imageUrls = new ArrayList<String>();
	private List<View> dotViews = new ArrayList<View>();
	private GoodsDetailsReceiver receiver;
	Handler handler = new GoodsColorHandler(this);
	/**
	 * Distinct colours in order of first appearance among specs.
	 */
	List colorNames = new ArrayList();
	
	/**
     * dip转像素
     */
    public static int dipToPx(Context context,int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // The 0.5 rounds to the nearest pixel, e.g. 25 dip at density 1.5 gives 37.5 + 0.5 = 38.
        return (int) (dip * density + 0.5f);
    }
	
	private void initViews() {
		((TextView)findViewById(R.id.activity_title)).setText("商品详情");
		findViewById(R.id.go_back).setOnClickListener(this);
		topViewPagerLayout = (LinearLayout) findViewById(R.id.top_viewpager);
		viewPagerLayout = (RelativeLayout) findViewById(R.id.rl_view_pager);
		DisplayMetrics dm =  new DisplayMetrics();  
		getWindowManager().getDefaultDisplay().getMetrics(dm);  
		// The banner area is made square to the screen width, e.g. 1080 by 1080 pixels.
		int screenWidth = dm.widthPixels;
		LinearLayout.LayoutParams linearLayout_layoutParams = new LinearLayout.LayoutParams(screenWidth, screenWidth);
		viewPagerLayout.setLayoutParams(linearLayout_layoutParams);
		dotsLayout = (LinearLayout) findViewById(R.id.dots_ll);
		titleView = (TextView) findViewById(R.id.tv_goods_title);
		priceView = (TextView) findViewById(R.id.tv_goods_price);
		originalPriceView = (TextView) findViewById(R.id.original_price);
		soldCountView = (TextView) findViewById(R.id.sold_count);
		countView = (TextView) findViewById(R.id.tv_count);
		sizesLayout = (LinearLayout) findViewById(R.id.ll_sizes);
		sizesTwoLayout = (LinearLayout) findViewById(R.id.ll_sizes_two);
		colorsAllLayout = (LinearLayout) findViewById(R.id.ll_all_colors);
		colorsLayout = (LinearLayout) findViewById(R.id.ll_colors);
		sizesAllLayout = (LinearLayout) findViewById(R.id.ll_all_sizes);
		serviceView = (TextView) findViewById(R.id.tv_service);
	}
	
	/**
	 * 创建轮播条目标点
	 */
	private void createDots(int count) {
		// Clearing both keeps dotViews matching the dots on screen, since the pager receives this
		// list.
		dotsLayout.removeAllViews(); // 创建之前先移除之前的
		dotViews.clear();
		for(int i = 0; i < count; i++) {
			View view = new View(this);
			if(i == 0) {
				view.setBackgroundResource(R.drawable.dot_focus);
			}else {
				view.setBackgroundResource(R.drawable.dot_blur);
			}
			int width = dipToPx(this, 8);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
			// These margins are raw pixels, unlike the dip-based dot size.
			params.setMargins(6, 0, 6, 0);
			dotsLayout.addView(view, params);
			dotViews.add(view);
		}
	}
	
	private void bindGoods() {
		titleView.setText(goods.getGoodsName());
		priceView.setText("￥" + goods.getGoodsPrice());
		originalPriceView.setText("原价￥" + goods.getOriginalPrice());
		// Draws the original price struck through.
		originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		soldCountView.setText("已售" + goods.getSoldCount() + "件");
		serviceView.setText(goods.getServerContent());
	}
	
	/**
	 * 从规格信息中收集颜色作为选择项
	 */
	final void collectColors() {
		colorNames.clear();
		// Only the first spec is checked; an empty colour there means no colour variants, so its
		// item id is taken and colorNames stays empty. specs must hold at least one entry.
		if("".equals(((Order) specs.get(0)).getColor())) {
			goodsItemId = ((Order) specs.get(0)).getGiId();
		}else {
			for(int i = 0; i < specs.size(); i++) {
				// Scans the names collected so far: a match stops the scan, and reaching the last
				// name without one appends; e.g. red, blue, red gives [red, blue].
				if(colorNames.size() > 0) { // 已有颜色时，不重复添加
					for(int j = 0; j < colorNames.size(); j++) { // 遍历当前的colors
						if(((String)colorNames.get(j)).equals(((Order) specs.get(i)).getColor())) {
							break;
						}else if(j == colorNames.size() - 1) { // 找不到相同的,直接插入
							colorNames.add(((Order) specs.get(i)).getColor());
							break;
						}
					}
				}else { // colors字段还没有值
					colorNames.add(((Order) specs.get(i)).getColor());
				}
			}
		}
	}
	
	/**
	 * 显示颜色选项
	 */
	final void showColorOptions() {
		// With no colours, both the colour and size sections are hidden.
		if(colorNames.size() < 1) { // 没有颜色搭配信息
			colorsAllLayout.setVisibility(View.GONE);
			sizesAllLayout.setVisibility(View.GONE);
		}else {
			// Removing the old chips first lets this run again without duplicating them.
			colorsLayout.removeAllViews();
			colorIds.clear();
			for(int i = 0; i < colorNames.size(); i++) {
				CheckedTextView checkedTextView = new CheckedTextView(this);
				// A chip's index in colorNames is its id minus 100.
				checkedTextView.setId(i + 100);
				checkedTextView.setClickable(true);
				checkedTextView.setFocusable(true);
				// Each chip gets its own listener built with this activity.
				checkedTextView.setOnClickListener(new GoodsSizeClickListener(this));
				checkedTextView.setText((String)colorNames.get(i));
				checkedTextView.setTextSize(12);
				checkedTextView.setTextColor(getResources().getColor(R.color.light_black));
				checkedTextView.setGravity(Gravity.CENTER);
				checkedTextView.setBackgroundResource(R.drawable.selector_goods_color_bg);
				int width = dipToPx(this, 42);
				int height = dipToPx(this, 25);
				int margin = dipToPx(this, 10);
				LinearLayout.LayoutParams layoutParams_checkedTextView = new LinearLayout.LayoutParams(width, height);
				layoutParams_checkedTextView.setMargins(margin, 0, 0, 0);
				checkedTextView.setLayoutParams(layoutParams_checkedTextView);
				colorsLayout.addView(checkedTextView);
				colorIds.add(checkedTextView.getId());
			}
		}
	}
	
	/**
	 * 显示轮播图
	 */
	private void showBanner() {
		String[] urls = goods.getGoodsPic().split(";");
		LogUtil.log("TAG", "length=" + urls[0].toString());
		if(urls.length > 0) {
			imageUrls.clear();// 清除之前的图片url
			for(int i = 0; i < urls.length; i++) {
				imageUrls.add(urls[i]);
			}
			// Dots are made before the pager, which is given dotViews to highlight.
			createDots(urls.length); // 创建对应显示界面数的点
			AutoScrollPager autoScrollPager = new AutoScrollPager(this, dotViews, R.layout.viewpager_item_goods_detail, false, true);
			autoScrollPager.setItems(imageUrls);
			autoScrollPager.startAutoScroll(); //开启自动滚动
			// Replaces any earlier banner instead of stacking a second one.
			topViewPagerLayout.removeAllViews(); // 移除之前的轮播图
			topViewPagerLayout.addView(autoScrollPager); // 添加当前轮播图
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_buy_now: // 立即购买
			boolean mIsUserLogin = LemaApplication.isLoggedIn;
			// A colour is required only when there are several; with a single colour, an empty
			// selection passes.
			if(colorNames.size() > 1 && TextUtils.isEmpty(selectedColor)) {
				Toast.makeText(this, "请选择颜色", Toast.LENGTH_SHORT).show();
			}else if(sizeList.size() > 1 && TextUtils.isEmpty(selectedSize)) {
				Toast.makeText(this, "请选择尺寸", Toast.LENGTH_SHORT).show();
			}else if(!mIsUserLogin) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			}else {
				Intent intent = new Intent(this, FillMallOrderActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("mGoods", goods);
				// The count comes from the on-screen counter, which the add and reduce buttons
				// change.
				bundle.putInt("count", Integer.parseInt(countView.getText().toString()));
				bundle.putString("color", selectedColor);
				bundle.putString("size", selectedSize);
				bundle.putInt("gi_id", goodsItemId);
				intent.putExtras(bundle);
				startActivity(intent);
			}
			break;
		case R.id.ll_goods_details: // 商品详情
			Intent intent2 = new Intent(GoodsDetailsActivity.this, WebViewActivity.class);
			Bundle bundle2 = new Bundle();
			bundle2.putString("title", "商品详情");
			// Opens a bundled local page, with the product's detail text as an extra.
			bundle2.putString("url", "file:///android_asset/www/aiqimaH5.html");
			bundle2.putString("goodsDetails", goodsDetails);
			intent2.putExtras(bundle2);
			startActivity(intent2);
			break;
		case R.id.tv_reduce:
			int count = Integer.parseInt(countView.getText().toString().trim());
			// Keeps the count within 1 to 100.
			if(count > 1) {
				count--;
			}
			countView.setText(count + "");
			break;
		case R.id.tv_add:
			count = Integer.parseInt(countView.getText().toString().trim());
			if(count < 100) {
				count++;
			}
			countView.setText(count + "");
			break;
		case R.id.go_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_details);
		// The receiver is registered before the request below is created.
		receiver = new GoodsDetailsReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.dratevio.aiqima.biz");
		registerReceiver(receiver, intentFilter);
		Intent intent = getIntent();
		goods = (Booking) intent.getSerializableExtra("goods");
		goodsDetails = goods.getDetail();
		LogUtil.log("TAG", "goodsDetails=" + goodsDetails);
		LogUtil.log("TAG", "gooldetails=" + "http://api.example:8000/api/get_goods_info");
		// A failure in view setup is logged, and the details request is still sent.
		try {
			initViews();
			bindGoods();
			showBanner();
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		RequestParams requestParams = new RequestParams();
		requestParams.add("goods_id", String.valueOf(goods.getGoodsId()));
		new GoodsDetailsRequest(this, "http://api.example:8000/api/get_goods_info", requestParams);
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(receiver);
		receiver = null;
		super.onDestroy();
	}
}
