/*
 * Builds the home page. createView finds the six navigation tiles and the banner containers and
 * attaches a click listener to each tile, then loadData starts two GETs. HomePicResponseHandler
 * fills bannerUrls and calls showBanners, which draws one dot per banner and puts an
 * auto-scrolling pager into the banner slot. ClassifyResponseHandler fills goodsClassifies, which
 * MallClickListener passes to the mall page; each list is cleared before it is refilled.
 */
package com.dratevio.aiqima.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.loopj.android.http.AsyncHttpClient;
import com.ly.lema.R;
import com.dratevio.aiqima.myview.AutoScrollPager;
import com.dratevio.aiqima.util.HttpClientHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Fragment
 */
public class HomeFragment extends BaseFragment {
    private LinearLayout mallLayout;        //商城

    private LinearLayout beginnerLayout;    //初学入门

    private LinearLayout raceBookLayout;    //赛程计划和报名

    private LinearLayout newsLayout;        //资讯

    private LinearLayout horseStudyLayout;  //马术学堂

    private LinearLayout riderGroupLayout;  //骑手圈

    private LinearLayout viewPagerLayout;

    private LinearLayout dotsLayout;//圆点布局

    /**
     * Kept in the same order as bannerUrls and handed to AutoScrollPager in showBanners.
     */
    private List dotViews = new ArrayList();//小圆点

    List bannerUrls = new ArrayList();//广告栏图片地址

    /**
     * Holds the category Counter objects filled by ClassifyResponseHandler. MallClickListener
     * sends whatever has arrived by the time of the tap.
     */
    List goodsClassifies = new ArrayList();

    @Override
    public View createView() {
        createView = View.inflate(context, R.layout.activity_home, null);
        // Views must be found first, because bindListeners dereferences each layout field.
        bindViews();
        bindListeners();
        return createView;
    }

    @Override
    public void loadData() {
        loadBanners();
        loadClassifies();
    }

    private void bindListeners() {
        beginnerLayout.setOnClickListener(new NewPlayersClickListener(this));
        riderGroupLayout.setOnClickListener(new RiderGroupClickListener(this));
        mallLayout.setOnClickListener(new MallClickListener(this));
        raceBookLayout.setOnClickListener(new ClubListClickListener(this));
        newsLayout.setOnClickListener(new NewsClickListener(this));
        horseStudyLayout.setOnClickListener(new HorseStudyClickListener(this));
    }

    private void bindViews() {
        mallLayout = (LinearLayout) createView.findViewById(R.id.ll_nav_mall);
        raceBookLayout = (LinearLayout) createView.findViewById(R.id.ll_race_book);
        newsLayout = (LinearLayout) createView.findViewById(R.id.ll_news);
        horseStudyLayout = (LinearLayout) createView.findViewById(R.id.ll_horse_study);
        riderGroupLayout = (LinearLayout) createView.findViewById(R.id.ll_rider_group);
        beginnerLayout = (LinearLayout) createView.findViewById(R.id.ll_beginner);
        viewPagerLayout = (LinearLayout) createView.findViewById(R.id.top_viewpager);
        dotsLayout = (LinearLayout) createView.findViewById(R.id.dots_ll);
    }

    private void loadBanners() {
        AsyncHttpClient httpClient = HttpClientHolder.getHttpClient(context);
        httpClient.get("http://api-server.example:8000/api/get_home_pic", new HomePicResponseHandler(this));
    }

    final void showBanners() {
        // With no banner URLs, the pager and dots already on screen stay as they are.
        if (bannerUrls.size() > 0) {
            showDots();//小圆点加载
            //广告图片加载
            AutoScrollPager autoScrollPager = new AutoScrollPager(context, dotViews, R.layout.viewpager_item, true, false);
            autoScrollPager.setItems(bannerUrls);
            autoScrollPager.startAutoScroll();
            // Removing first keeps only one pager in the slot when banners load again.
            viewPagerLayout.removeAllViews();
            viewPagerLayout.addView(autoScrollPager);
        }
    }

    /**
     * 加载广告小圆点
     */
    private void showDots() {
        //小圆点布局清除
        dotsLayout.removeAllViews();
        // Cleared along with the layout so old dot views are not handed to the new pager.
        dotViews.clear();
        //加载小圆点
        for (int i = 0; i < bannerUrls.size(); i++) {
            View dotView = new View(context);
            if (i == 0) {
                dotView.setBackgroundResource(R.drawable.dot_focus);
            } else {
                dotView.setBackgroundResource(R.drawable.dot_blur);
            }
            // 9 dp converted to pixels; at a density of 2.0 this is 18.
            int dotSize = dpToPx(context, 9);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            // These margins are raw pixels, not dp.
            params.setMargins(6, 0, 6, 0);
            dotsLayout.addView(dotView, params);
            dotViews.add(dotView);
        }
    }

    private void loadClassifies() {
        //清除商品分类
        goodsClassifies.clear();
        AsyncHttpClient httpClient = HttpClientHolder.getHttpClient(context);
        httpClient.get("http://api-server.example:8000/api/get_goods_classify", new ClassifyResponseHandler(this));
    }


    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest by adding 0.5 before truncating: 9 dp at density 1.5 gives 13.5 + 0.5
        // = 14.
        return (int) (dp * density + 0.5f);
    }
}
