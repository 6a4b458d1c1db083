/*
 * Holds a weather row's date, temperature, description, wind and icon views for WeatherAdapter,
 * reused via tag.
 */
package com.dratevio.aiqima.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class WeatherViewHolder {
	final WeatherAdapter adapter;
	TextView date;
	TextView temperature;
	TextView description;
	TextView wind;
	ImageView icon;

	WeatherViewHolder(WeatherAdapter adapter) {
		this.adapter = adapter;
	}
}
