/*
 * Holds one coupon: its ids, name, description, value, spending threshold, validity and expiry
 * fields, source, status, use range, owner and a checked flag. Every setter stores its argument
 * unchanged, so nothing here tests a coupon against a price or a date.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 优惠券 (coupon, parse/CouponListParser) */
public class Layout implements Serializable {

	/**
	 * id and couponId are two separate ints; setting one leaves the other at its own value.
	 */
	private int id;
	private int couponId;
	private String description;
	private String expirationTime;
	private String name;
	private String productTime;
	private int source;
	private int status;
	/**
	 * thresholdPrice and value are ints kept apart; comparing an order amount with thresholdPrice
	 * is not done by this class.
	 */
	private int thresholdPrice;
	private int useRange;
	private String userId;
	private int validDay;
	private int value;
	/**
	 * checked starts false and changes only through setChecked.
	 */
	private boolean checked;

	public void setId(int id) { this.id = id; }
	public int getCouponId() { return couponId; }
	public void setCouponId(int couponId) { this.couponId = couponId; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getExpirationTime() { return expirationTime; }
	public void setExpirationTime(String expirationTime) { this.expirationTime = expirationTime; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public void setProductTime(String productTime) { this.productTime = productTime; }
	public void setSource(int source) { this.source = source; }
	public void setStatus(int status) { this.status = status; }
	public int getThresholdPrice() { return thresholdPrice; }
	public void setThresholdPrice(int thresholdPrice) { this.thresholdPrice = thresholdPrice; }
	public void setUseRange(int useRange) { this.useRange = useRange; }
	public void setUserId(String userId) { this.userId = userId; }
	public void setValidDay(int validDay) { this.validDay = validDay; }
	public int getValue() { return value; }
	public void setValue(int value) { this.value = value; }
	public boolean isChecked() { return checked; }
	public void setChecked(boolean checked) { this.checked = checked; }
}
