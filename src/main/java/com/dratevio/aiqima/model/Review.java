package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 马术活动订单 (group-ride order, parse/OrderListParser) */
public class Review implements Serializable {

	private String address;
	private String name;
	private String phone;
	private int count;
	private long time;
	private int status;
	private String note;
	private String tag;
	private int score;
	private int rating;
	private String memo;
	private String code;
	private String title;

	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }
	public void setCount(int count) { this.count = count; }
	public long getTime() { return time; }
	public void setTime(long time) { this.time = time; }
	public int getStatus() { return status; }
	public void setStatus(int status) { this.status = status; }
	public void setNote(String note) { this.note = note; }
	public String getTag() { return tag; }
	public void setTag(String tag) { this.tag = tag; }
	public int getScore() { return score; }
	public void setScore(int score) { this.score = score; }
	public int getRating() { return rating; }
	public void setRating(int rating) { this.rating = rating; }
	public String getMemo() { return memo; }
	public void setMemo(String memo) { this.memo = memo; }
	public void setCode(String code) { this.code = code; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
}
