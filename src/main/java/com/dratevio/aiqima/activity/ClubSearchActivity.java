/*
 * Club search filter screen where the user picks a city, a date and a time, then hands them back
 * to the screen that opened it. The city comes back from ProvinceListActivity under request code 1
 * and is saved in the "city" preference, and the time comes back from ChooseTimeActivity under
 * request code 1501. The date is not returned as a result: onStart reads it from the "dateIn"
 * preference each time the screen comes to the front. The search button packs the three displayed
 * texts into a Bundle and finishes with result code 1334.
 */
package com.dratevio.aiqima.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ClubSearchActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView dateView, timeView, cityView, keyWordView;
	private String selectedDate;
	private Intent intent;
	private String selectedCity;
	private Context context;

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both result branches read extras from the returned Intent, so a null Intent updates
		// nothing.
		if(data != null)	{
			if (requestCode == 1) {
				// 接收选择城市数据
				selectedCity = data.getStringExtra("cityname");
				cityView.setText(selectedCity);
				// Saving the city here lets onCreate restore it next time, unless a known current
				// location overrides it.
				SharedPrefsUtil.putString(this, "city", selectedCity);
				super.onActivityResult(requestCode, resultCode, data);
			}
			if (requestCode == 1501) {
				String time = data.getStringExtra("mTime");
				timeView.setText(time);
			}
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.filter_city:
			intent = new Intent(context, ProvinceListActivity.class);
			startActivityForResult(intent, 1);
			if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 5) {
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
			break;
		case R.id.filter_date:
			intent = new Intent(this, ChooseDateActivity.class);
			// No result is requested for the date; the shown date is refreshed in onStart from the
			// "dateIn" preference when this screen returns to the front.
			startActivity(intent);
			break;
		case R.id.filter_time:
			intent = new Intent(this, ChooseTimeActivity.class);
			startActivityForResult(intent, 1501);
			break;
		case R.id.filter_key_word:
			// The keyword filter only shows a "not yet available" toast.
			Toast.makeText(this, "暂未开放", Toast.LENGTH_SHORT).show();
			break;

		case R.id.btn_search:
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// The values sent are the displayed texts, so the date is in MM-dd form and the time
			// is whatever the time picker last returned, or the layout's initial text.
			bundle.putString("city", cityView.getText().toString());
			bundle.putString("date", dateView.getText().toString());
			bundle.putString("time", timeView.getText().toString());
			
			LogUtil.log("TAG", "city=" + cityView.getText().toString());
			intent.putExtras(bundle);
			// The caller must check result code 1334 to read the "city", "date" and "time" extras.
			this.setResult(1334, intent);
			this.finish();
			break ;
		case R.id.go_back:
			this.finish();
			break ;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_club_filter);
		context = this;
		//初始化标题
		((TextView)this.findViewById(R.id.activity_title)).setText("马场搜索");
		
		// 初始化所有View控件变量
		cityView = (TextView) findViewById(R.id.city);
		dateView = (TextView) findViewById(R.id.date);
		timeView = (TextView) findViewById(R.id.time);
		keyWordView = (TextView) findViewById(R.id.key_word);

		// 绑定监听
		findViewById(R.id.filter_city).setOnClickListener(this);
		findViewById(R.id.filter_date).setOnClickListener(this);
		View timeButton = findViewById(R.id.filter_time);
		timeButton.setOnClickListener(this);
		findViewById(R.id.filter_time).setOnClickListener(this);
		findViewById(R.id.filter_key_word).setOnClickListener(this);
		findViewById(R.id.btn_search).setOnClickListener(this);
		findViewById(R.id.go_back).setOnClickListener(this);

		// Read from a static field on the application object, so it can be null when no location
		// has been set.
		AMapLocation currentLocation = LemaApplication.currentLocation;

		// 加载已选择的城市
		String city =SharedPrefsUtil.getString(this, "city", "");
		
		if(city!=null){
			selectedCity = city;
		}

		// A known location wins over the stored city: with "A" stored and "B" located, "B" is
		// shown.
		if (currentLocation != null) {
			selectedCity = currentLocation.getCity();
		}

		cityView.setText(selectedCity + "");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onStart() {
		try{
		// 加载日期选择结果
		String strDate=SharedPrefsUtil.getString(this, "dateIn", "");
		SimpleDateFormat	format = new SimpleDateFormat("yyyy-MM-dd");
		if(!"".equals(strDate)){
		 // A stored yyyy-MM-dd value is reduced to month and day only, which is the form shown and
		 // later returned.
		 long	startdate= format.parse(strDate).getTime();
		 selectedDate = new SimpleDateFormat("MM-dd").format(new Date(startdate));
		 LogUtil.log("TAG", "date="+selectedDate);
		}
		
		
		
		}catch(Exception e){
			// A parse failure is only logged; selectedDate keeps its previous value and may fall
			// through to the default below.
			ExceptionLogger.logException(e);
		}
		
		if (selectedDate == null || "" == selectedDate) {
			// 24 * 60 * 60 * 1000 = 86,400,000 ms, so the default date is tomorrow, in the device
			// time zone.
			Long tt=System.currentTimeMillis() + 24 * 60 * 60 * 1000;
			selectedDate= new SimpleDateFormat("MM-dd").format(new Date(tt));
			dateView.setText(selectedDate);
		} else {
			dateView.setText(selectedDate + "");
		}
		super.onStart();
	}

}
