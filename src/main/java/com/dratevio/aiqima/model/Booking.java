package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 商品 (mall goods, parse/GoodsListParser, NewPlayersResponseHandler); getName = goods name, getPicUrls = title, getPrice = endHour */
public class Booking implements Serializable {

	private int id;
	private String brandName;
	private int seq;
	private String address;
	private int quantity;
	private String phone;
	private String title;
	private int endHour;
	private String imageUrl;
	private int status;
	private int count;
	private int priority;
	private String date;
	private int total;
	private int rating;
	private String note;

	public void setId(int id) { this.id = id; }
	public void setName(String brandName) { this.brandName = brandName; }
	public void setSeq(int seq) { this.seq = seq; }
	public void setAddress(String address) { this.address = address; }
	public int getQuantity() { return quantity; }
	public void setQuantity(int quantity) { this.quantity = quantity; }
	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }
	public String getName() { return phone; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getPicUrls() { return title; }
	public int getEndHour() { return endHour; }
	public void setEndHour(int endHour) { this.endHour = endHour; }
	public int getPrice() { return endHour; }
	public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
	public int getStatus() { return status; }
	public void setStatus(int status) { this.status = status; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	public int getPriority() { return priority; }
	public void setPriority(int priority) { this.priority = priority; }
	public String getDate() { return date; }
	public void setDate(String date) { this.date = date; }
	public void setTotal(int total) { this.total = total; }
	public void setRating(int rating) { this.rating = rating; }
	public String getNote() { return note; }
	public void setNote(String note) { this.note = note; }
}
