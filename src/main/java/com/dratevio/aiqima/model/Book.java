/*
 * Holds one order for a horse session as plain mutable fields, filled through setters and read
 * back through getters. Money fields such as price, insurancePrice and totalFee are whole ints, so
 * an amount with a fractional part must be made whole before it is set. The class never computes
 * totalFee from the other fields.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 马场订单 (horse-session order, parse/HorseOrderParser) */
public class Book implements Serializable {

	private String consumptionCode;
	private String datetime;
	private int hsId;
	private String name;
	/**
	 * A long, unlike the int ids here, so order numbers beyond 2147483647 still fit.
	 */
	private long orderId;
	private int orderStatus;
	private int playerCount;
	private int price;
	private int groundType;
	private long userId;
	/**
	 * An int rather than a boolean; this class gives its values no meaning, and it starts at 0
	 * until set.
	 */
	private int insurance;
	private int insurancePrice;
	private String clubName;
	private int totalFee;

	public String getConsumptionCode() { return consumptionCode; }
	public void setConsumptionCode(String consumptionCode) { this.consumptionCode = consumptionCode; }
	public String getDatetime() { return datetime; }
	public void setDatetime(String datetime) { this.datetime = datetime; }
	public void setHsId(int hsId) { this.hsId = hsId; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public long getOrderId() { return orderId; }
	public void setOrderId(long orderId) { this.orderId = orderId; }
	public int getOrderStatus() { return orderStatus; }
	public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
	public int getPlayerCount() { return playerCount; }
	public void setPlayerCount(int playerCount) { this.playerCount = playerCount; }
	public void setPrice(int price) { this.price = price; }
	public int getGroundType() { return groundType; }
	public void setGroundType(int groundType) { this.groundType = groundType; }
	public void setUserId(long userId) { this.userId = userId; }
	public int getInsurance() { return insurance; }
	public void setInsurance(int insurance) { this.insurance = insurance; }
	public void setInsurancePrice(int insurancePrice) { this.insurancePrice = insurancePrice; }
	public String getClubName() { return clubName; }
	public void setClubName(String clubName) { this.clubName = clubName; }
	public int getTotalFee() { return totalFee; }
	public void setTotalFee(int totalFee) { this.totalFee = totalFee; }
}
