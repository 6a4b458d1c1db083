/*
 * Shows one club's details: a picture carousel with dot indicators, the club name and brief, a
 * weather icon, the selected date and time, and a list of horses. onCreate registers a receiver
 * for three broadcast actions, reads the ClubSummary extra, starts the club-info fetch and a
 * weather request, binds the views, defaults the date to tomorrow and records today's date and the
 * current time. onStart overrides the date from the "dateIn" preference. onResume requests horse
 * sessions for the shown date and time and hides the list when the chosen hour is too early for
 * today. loadClubInfo and updateWeatherIcon are not called in this class; loadClubInfo needs
 * clubInfo to be set before it runs.
 */
package com.dratevio.aiqima.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.adapter.HorseListAdapter;
import com.dratevio.aiqima.model.ClubDetails;
import com.dratevio.aiqima.model.ClubSummary;
import com.dratevio.aiqima.model.KeyValue;
import com.dratevio.aiqima.model.Stats;
import com.dratevio.aiqima.myview.AutoScrollPager;
import com.dratevio.aiqima.net.ClubApi;
import com.dratevio.aiqima.net.WeatherRequest;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClubDetailsActivity extends BaseActivity implements View.OnClickListener {
    // 简介部分控件
    private TextView timeOutView; // 已过时提示
    /**
     * Hosts the AutoScrollPager; initCarousel empties it before adding a new pager.
     */
    private LinearLayout carouselContainer; // 轮播
    private LinearLayout dotsLayout; // 圆点指示部分
    private TextView titleView;
    
    // 天气信息部分控件
    private ImageView weatherIcon; // 天气图标
    TextView tempView; // 气温
    private TextView dateView; // 日期
    private TextView timeView; // 时间
    /**
     * Set only in onActivityResult, so it is null until a time has come back from
     * ChooseTimeActivity.
     */
    private String selectedTime;
    /**
     * An empty value means no date has been chosen; onCreate tests it against the "" literal by
     * reference, which matches only while the field still holds that initial literal.
     */
    private String selectedDate = "";
    private TextView briefView; // 简介
    private Intent chooseIntent;
    
    /**
     * Read by loadClubInfo, initCarousel and the club-info click; no method in this class assigns
     * it.
     */
    ClubDetails clubInfo;
    private String clubTitle;
    
    private List pictureUrls = new ArrayList(); // 大图
    /**
     * The same list is handed to AutoScrollPager, so rebuilding it in initDots changes what the
     * pager receives.
     */
    private List dotViews = new ArrayList(); // 圆点
    
    /**
     * Passed as the "weather" extra to ShowWeatherActivity; it is cast to Serializable there, so
     * the list it holds must be serializable.
     */
    List<KeyValue> weatherData;
    ClubSummary club;
    
    private ClubDetailsReceiver weatherReceiver; // 广播接收者
    
    /**
     * Multiplies dp by the screen density and adds 0.5 before truncating, which rounds to the
     * nearest pixel; e.g. 8 dp at density 1.5 gives (int) 12.5 = 12.
     */
    public static int dpToPx(Context context, int dpVal) {
        return (int) (context.getResources().getDisplayMetrics().density
                * dpVal + 0.5f);
    }
    
    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in onCreate; unregistering a receiver that was
        // never registered throws.
        unregisterReceiver(weatherReceiver);
        weatherReceiver = null;
        super.onDestroy();
    }
    
    @Override
    protected void onStart() {
        try {
            // A non-empty "dateIn" value replaces the date; an empty one keeps the date from
            // onCreate or from an earlier start.
            String newextra = SharedPrefsUtil.getString(
                    ClubDetailsActivity.this, "dateIn", "");
            if (!"".equals(newextra)) {
                selectedDate = newextra;
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
        // Runs on every start, so the date view is refreshed each time this activity returns to
        // the foreground.
        dateView.setText(selectedDate);
        super.onStart();
    }
    
    /**
     * Today as "yyyy-MM-dd" and the time as "HH:mm", both captured once in onCreate; onResume
     * compares against the time of creation, not of the resume.
     */
    private String currentDay;
    private String currentTime;
    private ListView horseListView;
    HorseListAdapter horseAdapter;
    /**
     * Given to the adapter when initViews runs, before any data has arrived.
     */
    public List<Stats> horseList;
    
    @Override
    protected void onResume() {
        // The request reads the date and time back from these views (here, after a chosen time has
        // reached onActivityResult); the time is empty until one has been chosen.
        // 按所选日期和时间发起请求
        ClubApi.fetchHorseSession(ClubDetailsActivity.this,
                club.getClubId(), dateView.getText().toString(), timeView
                        .getText().toString());
        try {
            
            String t1 = "";
            String t2 = "";
            // The check runs only after a time has been returned and written to selectedTime.
            if (selectedTime != null) {
                if ("" != selectedTime) {
                    
                    t1 = selectedTime.split(":")[0];
                    // Only the hour parts are compared; the minutes of both times are dropped.
                    t2 = currentTime.split(":")[0];
                    int time1 = Integer.parseInt(t1);
                    int time2 = Integer.parseInt(t2);
                    
                    LogUtil.log("TAG", "mdata=" + selectedDate.toString());
                    LogUtil.log("TAG", "currentday=" + currentDay.toString());
                    LogUtil.log("TAG", "t1=" + time1);
                    LogUtil.log("TAG", "t2=" + time2);
                    // The pre-increment makes the test time1 <= time2; e.g. at 14:40 with "14:00"
                    // chosen, 14 < 15 hides the list, while "15:00" gives 15 < 15 false and shows
                    // it. Any date other than today always shows the list.
                    if ((selectedDate.equals(currentDay)) && (time1 < ++time2)) {
                        horseListView.setVisibility(View.GONE);
                        timeOutView.setVisibility(View.VISIBLE);
                    } else {
                        horseListView.setVisibility(View.VISIBLE);
                        timeOutView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // Catches failures such as a time without a number before ':'; the views then keep
            // their previous visibility.
            ExceptionLogger.logException(e);
        }
        super.onResume();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_details);
        // The receiver is registered before any request below is started.
        weatherReceiver = new ClubDetailsReceiver(ClubDetailsActivity.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dratevio.aiqima.biz.horsebiz.horseinfo");
        filter.addAction("com.dratevio.aiqima.biz");
        filter.addAction("com.dratevio.aiqima.activity.weatherdata");
        registerReceiver(weatherReceiver, filter);
        // The activity needs a ClubSummary under "mClub". Its club id keys the club and session
        // requests, and getCity() supplies the city parameter of the weather query.
        club = (ClubSummary) getIntent().getSerializableExtra("mClub");
        // The club id keys this request.
        ClubApi.fetchClubInfo(ClubDetailsActivity.this, club.getClubId());
        String city = club.getCity();
        String appkey = "YOUR_HEWEATHER_KEY";
        String url = "https://api.heweather.com/x3/weather?city=" + city
                + "&key=" + appkey;
        new WeatherRequest(ClubDetailsActivity.this, url);
        initViews();
        // 获取和格式化当前日期与时间
        if ("" == selectedDate) {
            // Tomorrow's date: the current time plus 24 * 3600 * 1000 = 86,400,000 ms, formatted
            // in the default time zone.
            long currentTimeMillis = System.currentTimeMillis() + 24 * 3600 * 1000;
            SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
            selectedDate = df2.format(new Date(currentTimeMillis));
        }
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        
        currentTime = sdf.format(new Date(currentTimeMillis));
        LogUtil.log("TAG", "currentTime=" + currentTime);
        currentDay = df.format(new Date(currentTimeMillis));
        
        setupListeners();
    }
    
    // 动态初始化圆点指示器
    private void initDots(int count) {
        // Clearing both the layout and the list keeps repeated calls from piling up extra dots.
        dotsLayout.removeAllViews();
        dotViews.clear();
        for (int i = 0; i < count; i++) {
            View view = new View(this);
            // 初始化第一个圆点
            if (i == 0) {
                view.setBackgroundResource(R.drawable.dot_focus);
            } else {
                view.setBackgroundResource(R.drawable.dot_blur);
            }
            // Each dot is 8 dp square, while the 6 px side margins are raw pixels and not scaled.
            int width = dpToPx(ClubDetailsActivity.this, 8);
            LayoutParams params = new LayoutParams(width, width);
            params.setMargins(6, 0, 6, 0);
            dotsLayout.addView(view, params);
            dotViews.add(view);
        }
    }
    
    /**
     * The label is compared with fixed condition names; at most one can match, and an unknown
     * label leaves the icon as it was. "阴" shares its icon with "多云转阴".
     */
    void updateWeatherIcon(KeyValue kv) {
        // 更新天气图标
        if ("多云".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_1);
        }
        if ("晴".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_0);
        }
        if ("多云转阴".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_2);
        }
        if ("阴".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_2);
        }
        if ("阵雨".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_3);
        }
        if ("雷阵雨".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_5);
        }
        if ("霾".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_53);
        }
        if ("小雨".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_7);
        }
        if ("中雨".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_8);
        }
        if ("大雨".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_9);
        }
        if ("暴雨".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_10);
        }
        if ("大暴雨".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_11);
        }
        if ("特大暴雨".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_12);
        }
        if ("雷电".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_4);
        }
        if ("雨夹雪".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_6);
        }
        if ("小雪".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_14);
        }
        if ("中雪".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_15);
        }
        if ("大雪".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_16);
        }
        if ("暴雪".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_17);
        }
        if ("雾".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_18);
        }
        if ("浮尘".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_29);
        }
        if ("沙尘暴".equals(kv.getLabel())) {
            weatherIcon.setBackgroundResource(R.drawable.a_31);
        }
        
    }
    
    /**
     * Copies the name and brief into the header views and then rebuilds the carousel.
     */
    final void loadClubInfo() {
        clubTitle = clubInfo.getClubName();
        titleView.setText(clubTitle);
        briefView.setText(clubInfo.getDetail());
        initCarousel();
    }
    
    private void initViews() {
        dateView = (TextView) findViewById(R.id.tv_select_date);
        timeView = (TextView) findViewById(R.id.tv_select_time);
        briefView = (TextView) findViewById(R.id.tv_brief);
        timeOutView = (TextView) findViewById(R.id.tv_time_out);
        titleView = (TextView) findViewById(R.id.activity_title);
        findViewById(R.id.go_back).setOnClickListener(this);
        
        briefView = (TextView) findViewById(R.id.tv_brief);
        
        carouselContainer = (LinearLayout) findViewById(R.id.top_viewpager);
        dotsLayout = (LinearLayout) findViewById(R.id.dots_ll);
        
        horseListView = (ListView) findViewById(R.id.lv_horse_details);
        // A failure while building the adapter is logged and leaves the list without an adapter.
        try {
            // 在ListView中显示数据条目
            horseAdapter = new HorseListAdapter(ClubDetailsActivity.this,
                    horseList);
            horseListView.setAdapter(horseAdapter);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
        
        tempView = (TextView) findViewById(R.id.tv_temp);
        weatherIcon = (ImageView) findViewById(R.id.iv_weather_icon);
    }
    
    private void setupListeners() {
        horseListView.setOnItemClickListener(new ClubDetailsItemClickListener(
                ClubDetailsActivity.this));
    }
    
    /**
     * Splits the URL string on ';'; e.g. "a.jpg;b.jpg" gives two URLs and two dots. A string made
     * only of semicolons splits into zero parts and leaves the carousel unchanged.
     */
    private void initCarousel() {
        String picList = clubInfo.getPicUrls(); // 以分号分隔的图片地址
        String[] imageLinks = picList.split(";");
        if (imageLinks.length > 0) {
            pictureUrls.clear();
            for (int i = 0; i < imageLinks.length; i++) {
                pictureUrls.add(imageLinks[i]);
            }
            initDots(imageLinks.length);
            AutoScrollPager pager = new AutoScrollPager(
                    ClubDetailsActivity.this, dotViews,
                    R.layout.viewpager_item_goods_detail, false, true);
            pager.setItems(pictureUrls);
            pager.startAutoScroll();
            // Replaces any pager left from an earlier call.
            carouselContainer.removeAllViews();
            carouselContainer.addView(pager);
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Any result is read for "mTime" whatever its request code; a null data throws inside
            // the try and is skipped without logging.
            selectedTime = data.getStringExtra("mTime");
            if (selectedTime != null && selectedTime != "") {
                timeView.setText(selectedTime);
            }
        } catch (Exception e) {
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.my_location:
                intent = new Intent(ClubDetailsActivity.this,
                        MapSingleClubActivity.class);
                intent.putExtra("mClub", club);
                startActivity(intent);
                break;
            case R.id.tv_club_Info:
                Intent intent2 = new Intent(ClubDetailsActivity.this,
                        ClubInfoActivity.class);
                intent2.putExtra("clubInfo", clubInfo);
                startActivity(intent2);
                break;
            // Started without a result; the date is read back from the "dateIn" preference in
            // onStart.
            case R.id.ll_date:
                chooseIntent = new Intent(ClubDetailsActivity.this,
                        ChooseDateActivity.class);
                startActivity(chooseIntent);
                break;
            case R.id.ll_time:
                chooseIntent = new Intent(ClubDetailsActivity.this,
                        ChooseTimeActivity.class);
                // The time comes back through onActivityResult, which does not check the request
                // code 1501.
                startActivityForResult(chooseIntent, 1501);
                break;
            case R.id.rl_weather:
                intent2 = new Intent(ClubDetailsActivity.this,
                        ShowWeatherActivity.class);
                intent2.putExtra("city", club.getCity());
                intent2.putExtra("weather", (Serializable) weatherData);
                startActivity(intent2);
                break;
            case R.id.go_back:
                finish();
                break;
            default:
                break;
        }
    }
    
}
