/*
 * Holds one lesson order: club and coach names, lesson id, order name, order id, status, time,
 * price, consumption code and user id. Each setter stores its argument as given, so no field is
 * checked or derived.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 课程订单 (lesson order, parse/CourseOrderParser) */
public class Event implements Serializable {

	private String clubName;
	private String coachName;
	private String consumptionCode;
	private int lessonId;
	private String name;
	/**
	 * orderId is a long, wider than the int lessonId, so order numbers beyond the int range still
	 * fit.
	 */
	private long orderId;
	/**
	 * orderStatus is a bare int; this class attaches no meaning to its values.
	 */
	private int orderStatus;
	private String orderTime;
	private int price;
	private long userId;

	public String getClubName() { return clubName; }
	public void setClubName(String clubName) { this.clubName = clubName; }
	public String getCoachName() { return coachName; }
	public void setCoachName(String coachName) { this.coachName = coachName; }
	public String getConsumptionCode() { return consumptionCode; }
	public void setConsumptionCode(String consumptionCode) { this.consumptionCode = consumptionCode; }
	public void setLessonId(int lessonId) { this.lessonId = lessonId; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public long getOrderId() { return orderId; }
	public void setOrderId(long orderId) { this.orderId = orderId; }
	public int getOrderStatus() { return orderStatus; }
	public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
	public void setOrderTime(String orderTime) { this.orderTime = orderTime; }
	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public void setUserId(long userId) { this.userId = userId; }
}
