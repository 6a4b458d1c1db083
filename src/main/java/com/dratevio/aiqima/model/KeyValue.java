/*
 * One forecast day as five Strings: date, label, highest and lowest temperature and wind.
 * Temperatures are text, not numbers, so any unit or sign stays part of the value, and comparing
 * them needs parsing first.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 天气预报一天 (one weather-forecast day, net/WeatherRequest); label is the weather description */
public class KeyValue implements Serializable {

	private String date;
	private String label;
	private String maxTemp;
	private String minTemp;
	private String wind;

	public String getDate() { return date; }
	public void setDate(String date) { this.date = date; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
	public String getMaxTemp() { return maxTemp; }
	public void setMaxTemp(String maxTemp) { this.maxTemp = maxTemp; }
	public String getMinTemp() { return minTemp; }
	public void setMinTemp(String minTemp) { this.minTemp = minTemp; }
	public String getWind() { return wind; }
	public void setWind(String wind) { this.wind = wind; }
}
