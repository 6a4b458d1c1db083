package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 天气预报一天 (one weather-forecast day, net/WeatherRequest) */
public class KeyValue implements Serializable {

	private String key;
	private String label;
	private String name;
	private String type;
	private String value;

	public String getKey() { return key; }
	public void setKey(String key) { this.key = key; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
}
