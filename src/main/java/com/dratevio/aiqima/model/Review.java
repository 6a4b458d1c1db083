/*
 * Holds one order with title, address, play time, order time, player count, price, contact name
 * and phone, order id and status, gpId, user id and a consumption code. Values are stored and
 * returned unchanged.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 马术活动订单 (group-ride order, parse/OrderListParser) */
public class Review implements Serializable {

	private String address;
	private String contactName;
	private String contactTel;
	private int gpId;
	/**
	 * orderId is a long, wider than the int gpId, so order numbers above the int range still fit.
	 */
	private long orderId;
	private int orderStatus;
	private String orderTime;
	/**
	 * playTime and orderTime are Strings kept as given, with no parsing, so their format is set by
	 * whatever code fills them.
	 */
	private String playTime;
	/**
	 * playerCount and price are separate ints; the class does not multiply them, so no total is
	 * computed here.
	 */
	private int playerCount;
	private int price;
	private String title;
	private String userId;
	private String consumptionCode;

	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
	public String getContactName() { return contactName; }
	public void setContactName(String contactName) { this.contactName = contactName; }
	public String getContactTel() { return contactTel; }
	public void setContactTel(String contactTel) { this.contactTel = contactTel; }
	public void setGpId(int gpId) { this.gpId = gpId; }
	public long getOrderId() { return orderId; }
	public void setOrderId(long orderId) { this.orderId = orderId; }
	public int getOrderStatus() { return orderStatus; }
	public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
	public void setOrderTime(String orderTime) { this.orderTime = orderTime; }
	public String getPlayTime() { return playTime; }
	public void setPlayTime(String playTime) { this.playTime = playTime; }
	public int getPlayerCount() { return playerCount; }
	public void setPlayerCount(int playerCount) { this.playerCount = playerCount; }
	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public void setUserId(String userId) { this.userId = userId; }
	public String getConsumptionCode() { return consumptionCode; }
	public void setConsumptionCode(String consumptionCode) { this.consumptionCode = consumptionCode; }
}
