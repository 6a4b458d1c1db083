/*
 * Carries one goods record as plain mutable fields: ids, names, picture, tag, prices, post fee,
 * counts, status, weight and detail text. Each setter assigns its argument unchanged, so no value
 * is range-checked, and string fields stay null until set.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 商品 (mall goods, parse/GoodsListParser, NewPlayersResponseHandler) */
public class Booking implements Serializable {

	private int brandId;
	private String brandName;
	private int classify;
	private String description;
	/**
	 * goodsId is the int this record is keyed by, but equals and hashCode are not overridden, so
	 * two instances with the same goodsId are still different objects in sets and maps.
	 */
	private int goodsId;
	private String goodsName;
	private String goodsPic;
	/**
	 * goodsPrice, originalPrice and postFee are independent ints; none is computed from another
	 * here, so setting goodsPrice does not change originalPrice.
	 */
	private int goodsPrice;
	private String goodsTag;
	private int postFee;
	private int soldCount;
	private int originalPrice;
	private String serverContent;
	private int status;
	private int weight;
	private String detail;

	public void setBrandId(int brandId) { this.brandId = brandId; }
	public void setBrandName(String brandName) { this.brandName = brandName; }
	public void setClassify(int classify) { this.classify = classify; }
	public void setDescription(String description) { this.description = description; }
	public int getGoodsId() { return goodsId; }
	public void setGoodsId(int goodsId) { this.goodsId = goodsId; }
	public String getGoodsName() { return goodsName; }
	public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
	public String getGoodsPic() { return goodsPic; }
	public void setGoodsPic(String goodsPic) { this.goodsPic = goodsPic; }
	public int getGoodsPrice() { return goodsPrice; }
	public void setGoodsPrice(int goodsPrice) { this.goodsPrice = goodsPrice; }
	public void setGoodsTag(String goodsTag) { this.goodsTag = goodsTag; }
	public int getPostFee() { return postFee; }
	public void setPostFee(int postFee) { this.postFee = postFee; }
	public int getSoldCount() { return soldCount; }
	public void setSoldCount(int soldCount) { this.soldCount = soldCount; }
	public int getOriginalPrice() { return originalPrice; }
	public void setOriginalPrice(int originalPrice) { this.originalPrice = originalPrice; }
	public String getServerContent() { return serverContent; }
	public void setServerContent(String serverContent) { this.serverContent = serverContent; }
	public void setStatus(int status) { this.status = status; }
	public void setWeight(int weight) { this.weight = weight; }
	public String getDetail() { return detail; }
	public void setDetail(String detail) { this.detail = detail; }
}
