/*
 * Holds one colour and size variant of a goods item, tied to it by goodsId and identified by giId,
 * with picture URLs and sold and total counts.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 商品规格 (goods colour/size item, parse/GoodsParser) */
public class Order implements Serializable {

	private String color;
	private int giId;
	private int goodsId;
	private String picUrls;
	private String size;
	private int soldCount;
	/**
	 * soldCount and totalCount are independent ints; nothing here derives the remaining stock from
	 * them.
	 */
	private int totalCount;

	public String getColor() { return color; }
	public void setColor(String color) { this.color = color; }
	public int getGiId() { return giId; }
	public void setGiId(int giId) { this.giId = giId; }
	public void setGoodsId(int goodsId) { this.goodsId = goodsId; }
	public void setPicUrls(String picUrls) { this.picUrls = picUrls; }
	public String getSize() { return size; }
	public void setSize(String size) { this.size = size; }
	public void setSoldCount(int soldCount) { this.soldCount = soldCount; }
	public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
}
