/*
 * Shows a weather list for a city passed in by the caller. onCreate reads the "city" and "weather"
 * extras, then binds a WeatherAdapter over that list to the list view and uses the city as the
 * title.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.adapter.WeatherAdapter;
import com.dratevio.aiqima.util.ExceptionLogger;

import java.util.List;

public class ShowWeatherActivity extends BaseActivity implements View.OnClickListener{
	
	private List weathers;
	private TextView titleView;
	private ListView listView;
	private WeatherAdapter adapter;
	private String city;
	
	private void initView(){
		titleView = (TextView) findViewById(R.id.activity_title);
		titleView.setText(city);
		listView = (ListView) findViewById(R.id.lv_weather);
		adapter = new WeatherAdapter(weathers, this);
		adapter.notifyDataSetChanged();
		listView.setAdapter(adapter);
	}
	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.go_back:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_weather);
		// Read failures are only logged, and initView still runs afterwards, so city and weathers
		// may be null when the title and adapter are set up.
		try{
		Intent it = getIntent();
		city = it.getStringExtra("city");
		weathers = (List)it.getSerializableExtra("weather");
		}catch(Exception e){
			ExceptionLogger.logException(e);
		}
		initView();
	}
	
	
	
}
