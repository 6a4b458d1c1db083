/*
 * Shows a beginner screen with two guide images that open web pages, a list of recommended courses
 * and two goods entries. onCreate takes the shared image loader from the application, binds the
 * views in initViews, then starts an asynchronous GET whose response handler receives this
 * activity. showGoods fills the two goods slots from goodsList, and onClick reads the same list to
 * open a goods detail page. Both therefore need goodsList to hold at least two Booking items.
 */
package com.dratevio.aiqima.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.loopj.android.http.AsyncHttpClient;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.adapter.RecommendCourseAdapter;
import com.dratevio.aiqima.model.Booking;
import com.dratevio.aiqima.myview.ListViewForScrollView;
import com.dratevio.aiqima.util.HttpClientHolder;

import java.io.Serializable;
import java.util.List;

public class NewPlayersActivity extends BaseActivity implements View.OnClickListener {
	private ImageView beginnerGuideImage, teachGuideImage;
	private LinearLayout startGuideLayout, goodsLayout;
	private ListViewForScrollView courseListView;
	RecommendCourseAdapter courseAdapter;
	List courseList,goodsList;
	private ImageView goodsImage1, goodsImage2;
	private TextView goodsName1, goodsName2, goodsPrice1, goodsPrice2;
	private ImageLoader imageLoader;
	private Intent detailIntent;

	/**
	 * Scales dp by the screen density and adds 0.5 before truncating, so the result rounds to the
	 * nearest pixel. For example, 10 dp at density 2.75 is 27.5, which plus 0.5 gives 28.
	 */
	public static int dpToPx(Context context, int dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Only the first ';'-separated entry of each goods picture string is displayed. The same
	 * placeholder drawable serves for an empty URI, a failed load and a load in progress, and
	 * images are cached in memory. Slots 1 and 2 map to list indexes 0 and 1, so get(1) throws
	 * when the list has fewer than two items.
	 */
	final void showGoods() {

		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(getResources().getDrawable(R.drawable.sqforonloading))
				.showImageOnFail(getResources().getDrawable(R.drawable.sqforonloading))
				.showImageOnLoading(getResources().getDrawable(R.drawable.sqforonloading))
				.cacheInMemory(true).build();

		imageLoader.displayImage(((Booking) goodsList.get(0)).getGoodsPic().split(";")[0], goodsImage1,
				options);
		goodsName1.setText(((Booking) goodsList.get(0)).getGoodsName());
		goodsPrice1.setText("￥" + ((Booking) goodsList.get(0)).getGoodsPrice());

		imageLoader.displayImage(((Booking) goodsList.get(1)).getGoodsPic().split(";")[0], goodsImage2,
				options);
		goodsName2.setText(((Booking) goodsList.get(1)).getGoodsName());
		goodsPrice2.setText("￥" + ((Booking) goodsList.get(1)).getGoodsPrice());
	}

	/**
	 * 跳转到H5页面
	 */
	private void openWebPage(String title, String url) {
		// The title and URL travel as string extras under the keys "title" and "url".
		Intent intent = new Intent(NewPlayersActivity.this,
				WebViewActivity.class);
		Bundle extras = new Bundle();
		extras.putString("title", title);
		extras.putString("url", url);
		intent.putExtras(extras);
		startActivity(intent);
	}

	private void initViews() {
		((TextView) findViewById(R.id.activity_title)).setText("入门");
		findViewById(R.id.go_back).setOnClickListener(this);

		beginnerGuideImage = (ImageView) findViewById(R.id.iv_beginner_guide);
		beginnerGuideImage.setImageDrawable(getResources().getDrawable(
				R.drawable.induction));
		teachGuideImage = (ImageView) findViewById(R.id.iv_teach_guide);
		teachGuideImage.setImageDrawable(getResources().getDrawable(
				R.drawable.primary));

		startGuideLayout = ((LinearLayout) findViewById(R.id.ll_start_guide));
		WindowManager wm = this.getWindowManager();

		// The guide banner's height keeps a 1158:447 ratio to the screen width minus three 10 dp
		// gaps. At width 1080 px and density 3, space is 30, itemWidth is 990 and itemHei is
		// 990*447/1158 = 382. The multiplication comes first because 447/1158 alone is 0 in
		// integer arithmetic.
		int width = wm.getDefaultDisplay().getWidth();

		int space = NewPlayersActivity.dpToPx(NewPlayersActivity.this, 10);
		int itemWidth = width - space * 3;
		int itemHei = (itemWidth * 447) / 1158;

		LayoutParams fl_lp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, itemHei);
		fl_lp.setMargins(space, space, space, space);

		startGuideLayout.setLayoutParams(fl_lp);

		courseListView = ((ListViewForScrollView) findViewById(R.id.lv_beginner_course));
		// The adapter is given whatever list courseList refers to at this moment.
		courseAdapter = new RecommendCourseAdapter(this, courseList);
		courseListView.setAdapter(courseAdapter);
		
		goodsLayout = (LinearLayout) findViewById(R.id.ll_beginner_goods);
		goodsImage1 = (ImageView) findViewById(R.id.iv_beginner_goods1);
		goodsName1 = (TextView) findViewById(R.id.tv_goods_name1);
		goodsPrice1 = (TextView) findViewById(R.id.tv_goods_price1);
		goodsImage2 = (ImageView) findViewById(R.id.iv_beginner_goods2);
		goodsName2 = (TextView) findViewById(R.id.tv_goods_name2);
		goodsPrice2 = (TextView) findViewById(R.id.tv_goods_price2);
	}

	/**
	 * Uses the client shared through HttpClientHolder. The result arrives later through the
	 * handler, which holds a reference to this activity.
	 */
	private void loadNewPlayers() {
		AsyncHttpClient httpClient = HttpClientHolder.getHttpClient(this);
		httpClient.get("http://server.example:8000/api/get_new_player",
				new NewPlayersResponseHandler(this));
	}

	/**
	 * The two goods cases pass the Booking at index 0 or 1 as the Serializable extra "goods",
	 * matching the slots that showGoods fills.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		case R.id.iv_beginner_guide:
			this.openWebPage("入门必读",
					"http://m.site.example/col.jsp?id=109");
			break;
		case R.id.iv_teach_guide:
			this.openWebPage("马术教学",
					"http://m.site.example/col.jsp?id=107");
			break;
		case R.id.ll_goods1:
			detailIntent = new Intent(NewPlayersActivity.this,
					GoodsDetailsActivity.class);
			detailIntent.putExtra("goods", (Serializable) goodsList.get(0));
			startActivity(detailIntent);
			break;
		case R.id.ll_goods2:
			detailIntent = new Intent(NewPlayersActivity.this,
					GoodsDetailsActivity.class);
			detailIntent.putExtra("goods", (Serializable) goodsList.get(1));
			startActivity(detailIntent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_players);
		// The image loader must be set before any call to showGoods, and initViews runs before the
		// request so the views exist when the response comes back.
		imageLoader = ((LemaApplication) getApplicationContext()).getImageLoader();
		initViews();
		loadNewPlayers();
	}

}
