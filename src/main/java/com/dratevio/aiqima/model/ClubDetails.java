/*
 * Holds the detail record of one club: names, contact numbers, address parts, descriptive texts, a
 * logo, picture URLs and a coordinate pair. Fields are set one by one with no checks; strings
 * remain null and numbers 0 until their setter runs.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 会所详情 (club details, parse/ClubDetailsParser) */
public class ClubDetails implements Serializable {

	private String address;
	private String area;
	private String city;
	private String clubName;
	private String detail;
	private String duty;
	private int id;
	/**
	 * localX and localY are doubles kept exactly as set; the class does no projection or distance
	 * work on them.
	 */
	private double localX;
	private double localY;
	private String logoUrl;
	private String managerName;
	private String officeTel;
	/**
	 * A single String, not a list, so a value holding several URLs stays in whatever joined form
	 * the setter was given.
	 */
	private String picUrls;
	private String remark;
	private String telNumber;

	public void setAddress(String address) { this.address = address; }
	public void setArea(String area) { this.area = area; }
	public void setCity(String city) { this.city = city; }
	public String getClubName() { return clubName; }
	public void setClubName(String clubName) { this.clubName = clubName; }
	public String getDetail() { return detail; }
	public void setDetail(String detail) { this.detail = detail; }
	public void setDuty(String duty) { this.duty = duty; }
	public void setId(int id) { this.id = id; }
	public void setLocalX(double localX) { this.localX = localX; }
	public void setLocalY(double localY) { this.localY = localY; }
	public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }
	public void setManagerName(String managerName) { this.managerName = managerName; }
	public String getOfficeTel() { return officeTel; }
	public void setOfficeTel(String officeTel) { this.officeTel = officeTel; }
	public String getPicUrls() { return picUrls; }
	public void setPicUrls(String picUrls) { this.picUrls = picUrls; }
	public void setRemark(String remark) { this.remark = remark; }
	public void setTelNumber(String telNumber) { this.telNumber = telNumber; }
}
