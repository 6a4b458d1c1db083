/*
 * Describes one course tied to a coach id in nine fields, filled through the constructor or the
 * setters and read back unchanged. soldCount and totalCount are independent ints; no method keeps
 * one below the other or derives what remains.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class CoachCourseEntity implements Serializable{

	private int coachId;
	
	private String courseDetails;
	
	private int courseId;
	
	private String courseName;
	
	private int price;
	
	private String remark;
	
	private int soldCount;
	
	private int totalCount;
	
	/**
	 * picUrls is declared last, but the constructor takes it fourth, right after courseId.
	 */
	private String picUrls;

	
	
	public String getPicUrls() {
		return picUrls;
	}

	public void setPicUrls(String picUrls) {
		this.picUrls = picUrls;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * Leaves every int at 0 and every String null.
	 */
	public CoachCourseEntity() {
		
	}
	
	/**
	 * The first parameter, cocoachId, lands in coachId; argument order differs from field order,
	 * so callers must follow this signature rather than the field list.
	 */
	public CoachCourseEntity( int cocoachId , String courseDetails  ,int courseId , String picUrls , String courseName, int price , String remark, int soldCount, int totalCount) {
		this.coachId = cocoachId;
		this.courseDetails = courseDetails;
		this.courseId = courseId;
		this.courseName = courseName;
		this.price = price;
		this.remark = remark;
		this.soldCount = soldCount;
		this.picUrls = picUrls;
		this.totalCount = totalCount;
	}

	public int getCoachId() {
		return coachId;
	}

	public void setCoachId(int coachId) {
		this.coachId = coachId;
	}

	public String getCourseDetails() {
		return courseDetails;
	}

	public void setCourseDetails(String courseDetails) {
		this.courseDetails = courseDetails;
	}

	public int getCourseId() {
		return courseId;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getSoldCount() {
		return soldCount;
	}

	public void setSoldCount(int soldCount) {
		this.soldCount = soldCount;
	}
	
}
