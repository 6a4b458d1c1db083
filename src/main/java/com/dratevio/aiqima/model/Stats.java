/*
 * Describes one horse session: horse and session ids and names, club id, ground type, date and
 * time, price, discount, duration and sold and total counts. Every field is set independently, and
 * no getter derives one value from another.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 马匹场次 (horse session, parse/HorseParser) */
public class Stats implements Serializable {

	private int price;
	private int clubId;
	private int groundType;
	private int horseId;
	private String name;
	private int soldCount;
	private int costTime;
	private String datetime;
	/**
	 * soldCount and totalCount are both plain ints, so the class keeps no check that sales stay
	 * within the total.
	 */
	private int totalCount;
	/**
	 * discount is an int here, and price is not reduced by it inside this class.
	 */
	private int discount;
	private int hsId;
	private String hsName;

	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public void setClubId(int clubId) { this.clubId = clubId; }
	public int getGroundType() { return groundType; }
	public void setGroundType(int groundType) { this.groundType = groundType; }
	public void setHorseId(int horseId) { this.horseId = horseId; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public int getSoldCount() { return soldCount; }
	public void setSoldCount(int soldCount) { this.soldCount = soldCount; }
	public void setCostTime(int costTime) { this.costTime = costTime; }
	public String getDatetime() { return datetime; }
	public void setDatetime(String datetime) { this.datetime = datetime; }
	public int getTotalCount() { return totalCount; }
	public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
	public void setDiscount(int discount) { this.discount = discount; }
	public int getHsId() { return hsId; }
	public void setHsId(int hsId) { this.hsId = hsId; }
	public String getHsName() { return hsName; }
	public void setHsName(String hsName) { this.hsName = hsName; }
}
