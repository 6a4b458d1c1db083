/*
 * Holds one line of a mall order: goods name and ids, chosen colour and size, count, goodsPrice,
 * discount, post fee, order id, time and status, plus paId and userId. Values are stored as given
 * and returned unchanged; no line total is computed here.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 商城订单 (mall order, parse/OrderItemListParser) */
public class Commodity implements Serializable {

	private String color;
	private int count;
	/**
	 * discount is a double while the prices are ints; nothing here multiplies them, so how a
	 * discount applies to goodsPrice is decided outside this bean.
	 */
	private double discount;
	private int giId;
	private int goodsId;
	private String goodsName;
	private int goodsPrice;
	/**
	 * orderId is a long, so values above the int range still fit; several lines can carry the same
	 * orderId, since nothing here makes it unique.
	 */
	private long orderId;
	private String orderTime;
	private int paId;
	private int postFee;
	private String size;
	private int soldCount;
	private int totalCount;
	private String userId;
	private int orderStatus;

	public String getColor() { return color; }
	public void setColor(String color) { this.color = color; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	public void setDiscount(double discount) { this.discount = discount; }
	public void setGiId(int giId) { this.giId = giId; }
	public void setGoodsId(int goodsId) { this.goodsId = goodsId; }
	public String getGoodsName() { return goodsName; }
	public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
	public int getGoodsPrice() { return goodsPrice; }
	public void setGoodsPrice(int goodsPrice) { this.goodsPrice = goodsPrice; }
	public long getOrderId() { return orderId; }
	public void setOrderId(long orderId) { this.orderId = orderId; }
	public String getOrderTime() { return orderTime; }
	public void setOrderTime(String orderTime) { this.orderTime = orderTime; }
	public void setPaId(int paId) { this.paId = paId; }
	public int getPostFee() { return postFee; }
	public void setPostFee(int postFee) { this.postFee = postFee; }
	public String getSize() { return size; }
	public void setSize(String size) { this.size = size; }
	public void setSoldCount(int soldCount) { this.soldCount = soldCount; }
	public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
	public void setUserId(String userId) { this.userId = userId; }
	public int getOrderStatus() { return orderStatus; }
	public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
}
