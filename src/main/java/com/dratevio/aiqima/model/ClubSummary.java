/*
 * One club as it appears in a list: identity, address parts, logo, coordinates, lowest price,
 * coach count and distance. Values go in and out unchanged through accessors, and the class
 * computes nothing, so distance is whatever number the setter last received.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 会所列表项 (club list item, net/ClubListHandler) */
public class ClubSummary implements Serializable {

	private int clubId;
	private String clubName;
	private String address;
	private String city;
	private String logoUrl;
	private double localX;
	private double localY;
	/**
	 * Whole-number price; it reads 0 both when unset and when the setter was given 0, so the two
	 * cases cannot be told apart here.
	 */
	private int minPrice;
	private String telNumber;
	private String area;
	private int coachCount;
	/**
	 * An int, so a distance with a fraction must be made whole before it is stored; it starts at 0
	 * until set.
	 */
	private int distance;

	public int getClubId() { return clubId; }
	public void setClubId(int clubId) { this.clubId = clubId; }
	public String getClubName() { return clubName; }
	public void setClubName(String clubName) { this.clubName = clubName; }
	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
	public String getCity() { return city; }
	public void setCity(String city) { this.city = city; }
	public String getLogoUrl() { return logoUrl; }
	public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }
	public double getLocalX() { return localX; }
	public void setLocalX(double localX) { this.localX = localX; }
	public double getLocalY() { return localY; }
	public void setLocalY(double localY) { this.localY = localY; }
	public int getMinPrice() { return minPrice; }
	public void setMinPrice(int minPrice) { this.minPrice = minPrice; }
	public void setTelNumber(String telNumber) { this.telNumber = telNumber; }
	public String getArea() { return area; }
	public void setArea(String area) { this.area = area; }
	public int getCoachCount() { return coachCount; }
	public void setCoachCount(int coachCount) { this.coachCount = coachCount; }
	public int getDistance() { return distance; }
	public void setDistance(int distance) { this.distance = distance; }
}
