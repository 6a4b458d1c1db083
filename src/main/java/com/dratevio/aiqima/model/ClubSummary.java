package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 会所列表项 (club list item, net/ClubListHandler) */
public class ClubSummary implements Serializable {

	private int rank;
	private String areaName;
	private String cityName;
	private String clubLogo;
	private String clubAddress;
	private double localX;
	private double localY;
	private int score;
	private String phone;
	private String managerName;
	private int price;
	private int level;

	public int getRank() { return rank; }
	public void setRank(int rank) { this.rank = rank; }
	public String getAreaName() { return areaName; }
	public void setAreaName(String areaName) { this.areaName = areaName; }
	public String getCityName() { return cityName; }
	public void setCityName(String cityName) { this.cityName = cityName; }
	public String getClubLogo() { return clubLogo; }
	public void setClubLogo(String clubLogo) { this.clubLogo = clubLogo; }
	public String getClubAddress() { return clubAddress; }
	public void setClubAddress(String clubAddress) { this.clubAddress = clubAddress; }
	public double getLocalX() { return localX; }
	public void setLocalX(double localX) { this.localX = localX; }
	public double getLocalY() { return localY; }
	public void setLocalY(double localY) { this.localY = localY; }
	public int getScore() { return score; }
	public void setScore(int score) { this.score = score; }
	public void setPhone(String phone) { this.phone = phone; }
	public String getManagerName() { return managerName; }
	public void setManagerName(String managerName) { this.managerName = managerName; }
	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
}
