/*
 * Describes one priced horse-riding offer tied to a club, a date and a time as a serializable
 * bean, with ground type, several prices, a rebate and a sales count. Fields flow in through the
 * twelve-argument constructor or the setters and out through the getters, and toString renders all
 * twelve as one line of text.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

/**
 * 特牧场 黄金时间场
 * 
 * */
public class SpecialTimeHorseEntity implements Serializable{

	private int club_id; // int 俱乐部id
	private String date; // string 年/月/日
	private String detail_url; // string 详情的内容连接
	private int ground_type; // int 地面类型
	private int id; // int 商品id
	private String name; // string 名称
	/**
	 * Three prices exist side by side (price, price_special and wild_price), all ints; nothing
	 * here chooses between them or applies the rebate.
	 */
	private int price; // int 价格 黄金时段
	private int price_special; // int 活动价
	private int rebate; // int 返点
	private int sold_count; // int 已售数量
	private String time; // string 时间
	private int wild_price; // int 野外价

	/**
	 * Parameters follow field declaration order; with eight ints among the twelve, swapping two of
	 * them compiles without error.
	 */
	public SpecialTimeHorseEntity(int club_id, String date, String detail_url,
			int ground_type, int id, String name, int price,
			int price_special, int rebate, int sold_count, String time,
			int wild_price) {

		this.club_id = club_id;
		this.date = date;
		this.detail_url = detail_url;
		this.ground_type = ground_type;
		this.id = id;
		this.name = name;
		this.price = price;
		this.price_special = price_special;
		this.rebate = rebate;
		this.sold_count = sold_count;
		this.time = time;
		this.wild_price = wild_price;

	}

	/**
	 * Leaves date, detail_url, name and time null and all eight ints at 0.
	 */
	public SpecialTimeHorseEntity() {
	}

	public int getClub_id() {
		return club_id;
	}

	public void setClub_id(int club_id) {
		this.club_id = club_id;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDetail_url() {
		return detail_url;
	}

	public void setDetail_url(String detail_url) {
		this.detail_url = detail_url;
	}

	public int getGround_type() {
		return ground_type;
	}

	public void setGround_type(int ground_type) {
		this.ground_type = ground_type;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getPrice_special() {
		return price_special;
	}

	public void setPrice_special(int price_special) {
		this.price_special = price_special;
	}

	public int getRebate() {
		return rebate;
	}

	public void setRebate(int rebate) {
		this.rebate = rebate;
	}

	public int getSold_count() {
		return sold_count;
	}

	public void setSold_count(int sold_count) {
		this.sold_count = sold_count;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getWild_price() {
		return wild_price;
	}

	public void setWild_price(int wild_price) {
		this.wild_price = wild_price;
	}

	/**
	 * String concatenation turns null Strings into the text null, so a default instance prints as
	 * SpecialTimeHorseEntity [club_id=0, date=null, detail_url=null, ..., wild_price=0].
	 */
	@Override
	public String toString() {
		// A field added to the class appears in this output only if it is also appended here by
		// hand.
		return "SpecialTimeHorseEntity [club_id=" + club_id + ", date=" + date
				+ ", detail_url=" + detail_url + ", ground_type="
				+ ground_type + ", id=" + id + ", name=" + name + ", price="
				+ price + ", price_special=" + price_special + ", rebate="
				+ rebate + ", sold_count=" + sold_count + ", time=" + time
				+ ", wild_price=" + wild_price + "]";
	}

}
