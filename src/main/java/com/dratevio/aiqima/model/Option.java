package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 骑马人 (rider, ChooseNamesResponseHandler); playerName = code, idNumber = name, playerId = count, selected = enabled */
public class Option implements Serializable {

	private String name;
	private int count;
	private String code;
	private String desc;
	private boolean enabled;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getIdNumber() { return name; }
	public void setCount(int count) { this.count = count; }
	public int getPlayerId() { return count; }
	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getPlayerName() { return code; }
	public void setDesc(String desc) { this.desc = desc; }
	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
	public boolean isSelected() { return enabled; }
}
