/*
 * Fetches a forecast through BaseGetRequest and turns each daily_forecast entry into a KeyValue
 * holding date, condition text, max and min temperature and wind. It then broadcasts the list
 * under the weather-data action. Only the first element of the top-level array is read, and its
 * forecast is used only when its status is ok.
 */
package com.dratevio.aiqima.net;

import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.model.KeyValue;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeatherRequest extends BaseGetRequest {

	public WeatherRequest(Context context, String url) {
		super(context, url);
	}
	
	
	@Override
	public void handleJson(JSONObject json) {
		// Empty by default, so a non-ok status broadcasts an empty list, and a parse error
		// broadcasts whatever entries were added before it.
		List<KeyValue> weathers = new ArrayList<KeyValue>();
		try {
			LogUtil.log("TAG", "weather=" + json.toString());

			JSONArray jsonarray = json.getJSONArray("HeWeather data service 3.0");

			JSONObject weather = jsonarray.getJSONObject(0);

			String status = weather.getString("status");

			if ("ok".equals(status)) {

				JSONArray jsondaily_forecast = weather
						.getJSONArray("daily_forecast");

				for (int i = 0; i < jsondaily_forecast.length(); i++) {

					JSONObject jsonweather = jsondaily_forecast.getJSONObject(i);

					// Each field has its own try, so a missing key leaves only that value null
					// instead of dropping the whole day.
					String date = null;
					try {
						date = jsonweather.getString("date");
					} catch (Exception e) {
					}
					String tmp_max = null;
					try {
						tmp_max = jsonweather.getJSONObject("tmp").getString(
								"max");
					} catch (Exception e) {
					}
					String tmp_min = null;
					try {
						tmp_min = jsonweather.getJSONObject("tmp").getString(
								"min");
					} catch (Exception e) {
					}
					String cond = null;
					try {
						cond = jsonweather.getJSONObject("cond").getString(
								"txt_d");
					} catch (Exception e) {
					}
					String wind = null;
					try {
						wind = jsonweather.getJSONObject("wind").getString("sc");
					} catch (Exception e) {
					}
					KeyValue weathersDetail = new KeyValue();

					weathersDetail.setDate(date);
					weathersDetail.setLabel(cond);
					weathersDetail.setMaxTemp(tmp_max);
					weathersDetail.setMinTemp(tmp_min);
					weathersDetail.setWind(wind);

					weathers.add(weathersDetail);

				}
			}
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		} finally {

			// Sent from finally, so receivers still get a list when the outer parse fails.
			Intent mWeatherIntent = new Intent(
					"com.dratevio.aiqima.activity.weatherdata");
			mWeatherIntent.putExtra("mWeathersList", (Serializable) weathers);
			context.sendBroadcast(mWeatherIntent);
		}

	}
}
