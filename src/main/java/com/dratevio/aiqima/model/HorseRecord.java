package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 课程 (riding lesson, parse/CourseParser, NewPlayersResponseHandler); price is level, remark is detailUrl */
public class HorseRecord implements Serializable {

	private String clubName;
	private String coachPhoto;
	private String remark;
	private int coachId;
	private int level;
	private int totalSold;
	private String coachName;
	private int clubId;
	private int minPrice;
	private String address;

	public void setClubName(String clubName) { this.clubName = clubName; }
	public String getCoachPhoto() { return coachPhoto; }
	public void setCoachPhoto(String coachPhoto) { this.coachPhoto = coachPhoto; }
	public void setRemark(String remark) { this.remark = remark; }
	public void setDetailUrl(String remark) { this.remark = remark; }
	public int getCoachId() { return coachId; }
	public void setCoachId(int coachId) { this.coachId = coachId; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
	public void setPrice(int level) { this.level = level; }
	public void setTotalSold(int totalSold) { this.totalSold = totalSold; }
	public String getCoachName() { return coachName; }
	public void setCoachName(String coachName) { this.coachName = coachName; }
	public void setClubId(int clubId) { this.clubId = clubId; }
	public void setMinPrice(int minPrice) { this.minPrice = minPrice; }
	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
}
