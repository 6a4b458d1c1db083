/*
 * Carries the details of one lesson: name, id, price, detail and remark texts, picture URLs, coach
 * and club names, coach id, address, city and counts. Each setter stores its argument unchanged,
 * and no getter computes anything from other fields.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 课程详情 (lesson details, parse/CourseDetailsParser) */
public class Product implements Serializable {

	private String address;
	private String city;
	private String clubName;
	private int coachId;
	private String coachName;
	private String detail;
	private int lessonId;
	private String name;
	private String picUrls;
	/**
	 * price is an int, so it holds whole amounts only, and it reads 0 until setPrice runs.
	 */
	private int price;
	private String remark;
	/**
	 * soldCount and totalCount are set separately; the class does not check that one stays below
	 * the other.
	 */
	private int soldCount;
	private int totalCount;

	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
	public void setCity(String city) { this.city = city; }
	public String getClubName() { return clubName; }
	public void setClubName(String clubName) { this.clubName = clubName; }
	public void setCoachId(int coachId) { this.coachId = coachId; }
	public String getCoachName() { return coachName; }
	public void setCoachName(String coachName) { this.coachName = coachName; }
	public String getDetail() { return detail; }
	public void setDetail(String detail) { this.detail = detail; }
	public void setLessonId(int lessonId) { this.lessonId = lessonId; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getPicUrls() { return picUrls; }
	public void setPicUrls(String picUrls) { this.picUrls = picUrls; }
	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public void setRemark(String remark) { this.remark = remark; }
	public void setSoldCount(int soldCount) { this.soldCount = soldCount; }
	public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
}
