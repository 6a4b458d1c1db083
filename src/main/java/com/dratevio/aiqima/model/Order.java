package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 商品规格 (goods colour/size item, parse/GoodsParser) */
public class Order implements Serializable {

	private String orderNo;
	private int status;
	private int amount;
	private String remark;
	private String payTime;
	private int quantity;
	private int discount;

	public String getOrderNo() { return orderNo; }
	public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
	public int getStatus() { return status; }
	public void setStatus(int status) { this.status = status; }
	public void setAmount(int amount) { this.amount = amount; }
	public void setRemark(String remark) { this.remark = remark; }
	public String getPayTime() { return payTime; }
	public void setPayTime(String payTime) { this.payTime = payTime; }
	public void setQuantity(int quantity) { this.quantity = quantity; }
	public void setDiscount(int discount) { this.discount = discount; }
}
