/*
 * Describes one priced time slot at a club: name, date and time, ground type, and several price
 * fields alongside rebate and sold count. All fields are independent, so setting specialPrice or
 * rebate does not change price or wildPrice.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 特价时段 (special-price horse slot, parse/TimeSlotListParser) */
public class HorseSlot implements Serializable {

	private int clubId;
	/**
	 * date and time are separate Strings kept as given; nothing here parses or combines them, so
	 * their format is whatever was set.
	 */
	private String date;
	private String detailUrl;
	/**
	 * groundType is an int code with no meaning attached in this class.
	 */
	private int groundType;
	private int id;
	private String name;
	private int price;
	private int specialPrice;
	private int rebate;
	private int soldCount;
	private String time;
	private int wildPrice;

	public void setClubId(int clubId) { this.clubId = clubId; }
	public String getDate() { return date; }
	public void setDate(String date) { this.date = date; }
	public void setDetailUrl(String detailUrl) { this.detailUrl = detailUrl; }
	public int getGroundType() { return groundType; }
	public void setGroundType(int groundType) { this.groundType = groundType; }
	public void setId(int id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public void setSpecialPrice(int specialPrice) { this.specialPrice = specialPrice; }
	public void setRebate(int rebate) { this.rebate = rebate; }
	public void setSoldCount(int soldCount) { this.soldCount = soldCount; }
	public String getTime() { return time; }
	public void setTime(String time) { this.time = time; }
	public int getWildPrice() { return wildPrice; }
	public void setWildPrice(int wildPrice) { this.wildPrice = wildPrice; }
}
