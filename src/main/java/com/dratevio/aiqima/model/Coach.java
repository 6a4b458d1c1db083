/*
 * Describes one coach as a mutable bean: name, photo, id, club name and id, address, level, score,
 * phone, sales total, lowest price, coordinates and distance. Setters store values unchanged and
 * getters return them, with no validation and no derived fields.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 教练 (coach, parse/CoachParser) */
public class Coach implements Serializable {

	private String clubName;
	private String coachName;
	private String coachPhoto;
	private int coachId;
	/**
	 * Counts and prices start at 0 and change only when their setters are called.
	 */
	private int totalSold;
	private int minPrice;
	private String address;
	private int clubId;
	private int level;
	/**
	 * score is kept as a String while level is an int, so no numeric comparison of scores happens
	 * in this class.
	 */
	private String score;
	private String coachTel;
	/**
	 * Coordinates as doubles, kept exactly as set; distance below is a separate int and is not
	 * derived from them.
	 */
	private double localX;
	private double localY;
	private int distance;

	public String getClubName() { return clubName; }
	public void setClubName(String clubName) { this.clubName = clubName; }
	public String getCoachName() { return coachName; }
	public void setCoachName(String coachName) { this.coachName = coachName; }
	public String getCoachPhoto() { return coachPhoto; }
	public void setCoachPhoto(String coachPhoto) { this.coachPhoto = coachPhoto; }
	public int getCoachId() { return coachId; }
	public void setCoachId(int coachId) { this.coachId = coachId; }
	public int getTotalSold() { return totalSold; }
	public void setTotalSold(int totalSold) { this.totalSold = totalSold; }
	public int getMinPrice() { return minPrice; }
	public void setMinPrice(int minPrice) { this.minPrice = minPrice; }
	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
	public void setClubId(int clubId) { this.clubId = clubId; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
	public void setScore(String score) { this.score = score; }
	public void setCoachTel(String coachTel) { this.coachTel = coachTel; }
	public double getLocalX() { return localX; }
	public void setLocalX(double localX) { this.localX = localX; }
	public double getLocalY() { return localY; }
	public void setLocalY(double localY) { this.localY = localY; }
	public int getDistance() { return distance; }
	public void setDistance(int distance) { this.distance = distance; }
}
