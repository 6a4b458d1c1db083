package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 商城订单 (mall order, parse/OrderItemListParser) */
public class Commodity implements Serializable {

	private String name;
	private int size;
	private double price;
	private int count;
	private int rank;
	private String code;
	private int level;
	private long timestamp;
	private String label;
	private int stock;
	private int weight;
	private String brand;
	private int quantity;
	private int discount;
	private String remark;
	private int flag;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public int getSize() { return size; }
	public void setSize(int size) { this.size = size; }
	public void setPrice(double price) { this.price = price; }
	public void setCount(int count) { this.count = count; }
	public void setRank(int rank) { this.rank = rank; }
	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
	public long getTimestamp() { return timestamp; }
	public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
	public void setStock(int stock) { this.stock = stock; }
	public int getWeight() { return weight; }
	public void setWeight(int weight) { this.weight = weight; }
	public String getBrand() { return brand; }
	public void setBrand(String brand) { this.brand = brand; }
	public void setQuantity(int quantity) { this.quantity = quantity; }
	public void setDiscount(int discount) { this.discount = discount; }
	public void setRemark(String remark) { this.remark = remark; }
	public int getFlag() { return flag; }
	public void setFlag(int flag) { this.flag = flag; }
}
