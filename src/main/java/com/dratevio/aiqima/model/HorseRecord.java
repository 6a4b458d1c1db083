/*
 * Carries one riding course: name, id, price, sold and total counts, coach id, address, picture
 * URLs, detail and remark. Values pass through setters unchanged, and the class keeps no relation
 * between soldCount and totalCount.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 课程 (riding lesson, parse/CourseParser, NewPlayersResponseHandler) */
public class HorseRecord implements Serializable {

	private String detail;
	private String courseName;
	private String remark;
	private int courseId;
	/**
	 * price is an int starting at 0; it is stored as given, with no sign or range check.
	 */
	private int price;
	private int soldCount;
	/**
	 * picUrls is one String, held in whatever form it was set.
	 */
	private String picUrls;
	private int coachId;
	private int totalCount;
	private String address;

	public void setDetail(String detail) { this.detail = detail; }
	public String getCourseName() { return courseName; }
	public void setCourseName(String courseName) { this.courseName = courseName; }
	public void setRemark(String remark) { this.remark = remark; }
	public int getCourseId() { return courseId; }
	public void setCourseId(int courseId) { this.courseId = courseId; }
	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public void setSoldCount(int soldCount) { this.soldCount = soldCount; }
	public String getPicUrls() { return picUrls; }
	public void setPicUrls(String picUrls) { this.picUrls = picUrls; }
	public void setCoachId(int coachId) { this.coachId = coachId; }
	public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
}
