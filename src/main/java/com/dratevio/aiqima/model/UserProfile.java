/*
 * Holds one activity as a mutable bean: title, texts, pictures, club and contact details, address,
 * city, coordinates, distance, price, play and close times, player limit and sold count. Each
 * setter stores its argument unchanged and each getter returns it, so the class never checks, for
 * example, that soldCount stays at or below maxPlayer.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 马术活动 (group-ride activity, parse/VenueListParser) */
public class UserProfile implements Serializable {

	/**
	 * closeTime and playTime are Strings held as given; nothing here compares them or parses a
	 * date.
	 */
	private String closeTime;
	private int clubId;
	private String contactName;
	private String contactTel;
	private String detail;
	/**
	 * gpId is an int key, but equals and hashCode are not overridden, so two instances with the
	 * same gpId are still different objects.
	 */
	private int gpId;
	private int maxPlayer;
	private String picUrls;
	private String playTime;
	/**
	 * price is an int that reads 0 until setPrice runs.
	 */
	private int price;
	private String remark;
	private String title;
	private String address;
	private String city;
	/**
	 * localX and localY are doubles kept exactly as set; distance below is a separate int that
	 * does not follow from them.
	 */
	private double localX;
	private double localY;
	private String clubName;
	private int soldCount;
	/**
	 * detailH5 and detail are two distinct Strings; setting one leaves the other untouched.
	 */
	private String detailH5;
	private int distance;

	public String getCloseTime() { return closeTime; }
	public void setCloseTime(String closeTime) { this.closeTime = closeTime; }
	public void setClubId(int clubId) { this.clubId = clubId; }
	public String getContactName() { return contactName; }
	public void setContactName(String contactName) { this.contactName = contactName; }
	public String getContactTel() { return contactTel; }
	public void setContactTel(String contactTel) { this.contactTel = contactTel; }
	public String getDetail() { return detail; }
	public void setDetail(String detail) { this.detail = detail; }
	public int getGpId() { return gpId; }
	public void setGpId(int gpId) { this.gpId = gpId; }
	public int getMaxPlayer() { return maxPlayer; }
	public void setMaxPlayer(int maxPlayer) { this.maxPlayer = maxPlayer; }
	public String getPicUrls() { return picUrls; }
	public void setPicUrls(String picUrls) { this.picUrls = picUrls; }
	public String getPlayTime() { return playTime; }
	public void setPlayTime(String playTime) { this.playTime = playTime; }
	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public void setRemark(String remark) { this.remark = remark; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
	public void setCity(String city) { this.city = city; }
	public double getLocalX() { return localX; }
	public void setLocalX(double localX) { this.localX = localX; }
	public double getLocalY() { return localY; }
	public void setLocalY(double localY) { this.localY = localY; }
	public String getClubName() { return clubName; }
	public void setClubName(String clubName) { this.clubName = clubName; }
	public int getSoldCount() { return soldCount; }
	public void setSoldCount(int soldCount) { this.soldCount = soldCount; }
	public String getDetailH5() { return detailH5; }
	public void setDetailH5(String detailH5) { this.detailH5 = detailH5; }
	public int getDistance() { return distance; }
	public void setDistance(int distance) { this.distance = distance; }
}
