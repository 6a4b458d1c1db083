/*
 * Binds KeyValue daily weather entries to rows with date, temperature range, description, wind and
 * an icon. The icon is picked by comparing the description label against a fixed set of Chinese
 * weather terms. getView clears the icon first and then tests each term in turn. Row views are
 * cached in WeatherViewHolder through the tag.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.model.KeyValue;

import java.util.List;

public class WeatherAdapter extends BaseListAdapter {

	@SuppressWarnings("unused")
	private LayoutInflater inflater;

	@SuppressWarnings("rawtypes")
	public WeatherAdapter(List list, Context context) {
		super(list, context);
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		WeatherViewHolder holder = null;

		if (convertView == null) {
			// Inflated without a parent, so layout params on the XML root are not applied when the
			// row is created.
			convertView = inflater.inflate(R.layout.item_daily_weather, null);
			holder = new WeatherViewHolder(WeatherAdapter.this);
			holder.date = (TextView) convertView
					.findViewById(R.id.tv_weather_date);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.iv_weather_icon);
			holder.temperature = (TextView) convertView.findViewById(R.id.tv_temp);
			holder.description = (TextView) convertView
					.findViewById(R.id.tv_desc);
			holder.wind = (TextView) convertView.findViewById(R.id.tv_wind);
			convertView.setTag(holder);
		} else {
			holder = (WeatherViewHolder) convertView.getTag();
		}

		// Items are cast to KeyValue, so any other element type throws ClassCastException here.
		KeyValue weather = (KeyValue) items.get(position);
		holder.date.setText(weather.getDate());
		// Range is min then max, e.g. min 3 and max 12 show 3~12℃.
		holder.temperature.setText(weather.getMinTemp() + "~"
				+ weather.getMaxTemp() + "℃");
		// The label is shown as text and also drives the icon choice below.
		holder.description.setText(weather.getLabel());
		holder.wind.setText(weather.getWind());
		
		// Pick the icon that matches the weather description; an unlisted one shows none
		holder.icon.setBackgroundResource(0);
		// Calling equals on the constant makes a null label match nothing instead of throwing, so
		// that row keeps the cleared icon.
		if("多云".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_1);
		} 
		if("晴".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_0); 
		}
		// 多云转阴 and 阴 share the a_2 drawable.
		if("多云转阴".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_2); 
		}
		if("阴".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_2); 
		}
		if("阵雨".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_3); 
		}
		if("雷阵雨".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_5); 
		}
		
		// Labels are compared exactly, so at most one branch matches.
		if("霾".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_53); 
		}
		// Matching uses the whole label only, so a label with extra spaces or an unlisted combined
		// term gets no icon.
		if("小雨".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_7); 
		}
		if("中雨".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_8); 
		}
		if("大雨".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_9); 
		}
		if("暴雨".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_10); 
		}
		if("大暴雨".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_11); 
		}
		if("特大暴雨".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_12); 
		}
		if("雷电".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_4); 
		}
		if("雨夹雪".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_6); 
		}
		if("小雪".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_14); 
		}
		if("中雪".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_15); 
		}
		if("大雪".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_16); 
		}
		if("暴雪".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_17); 
		}
		if("雾".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_18); 
		}
		if("浮尘".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_29); 
		}
		// No test returns early, so every label runs through all the comparisons even after one
		// has matched.
		if("沙尘暴".equals(weather.getLabel())){
			holder.icon.setBackgroundResource(R.drawable.a_31); 
		} 

		return convertView;

	}

}
