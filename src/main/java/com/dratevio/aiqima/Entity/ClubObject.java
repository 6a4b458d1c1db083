/*
 * Carries a club summary in eleven fields, set through the eleven-argument constructor or the
 * setters and read back by the getters, with no checks or derived values. Its name, address, city,
 * area, logo and coordinate fields overlap with ClubDetailsEntity, but nothing in this class
 * converts between the two.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class ClubObject implements Serializable{
	
	private int mClubId;
	private String mClubName;
	private String mClubAddress;
	private String mClubCity;
	private String mLogoUrl;
	private double mLocalX;
	private double mLocalY;
	/**
	 * Distance and minimum price are plain ints supplied by the caller; this class never computes
	 * either from the coordinates or from any price data.
	 */
	private int mDistanceFromClubLocaltion;
	private int mMinPrice;
	private String mClubNumber;
	private String mClubArea;
	
	public ClubObject() {
	}
	
	/**
	 * clubName, clubAddress, clubCity, logoUrl, clubnumber and club_area are all Strings, so a
	 * positional mix-up among those six compiles without complaint.
	 */
	public ClubObject( int clubId , String clubName ,String clubAddress , String clubCity , String logoUrl , double localX , double localY , int distanceFromCLubLocation , int minPrice , String clubnumber , String club_area) {
		this.mClubId = clubId;
		this.mClubName = clubName;
		this.mClubAddress = clubAddress;
		this.mClubCity = clubCity;
		this.mLogoUrl = logoUrl;
		this.mLocalX = localX;
		this.mLocalY = localY;
		this.mDistanceFromClubLocaltion = distanceFromCLubLocation;
		this.mMinPrice = minPrice;
		this.mClubNumber = clubnumber;
		this.mClubArea = club_area;
	}
	

	/**
	 * The accessor names keep the m prefix (getmClubArea, setmClubArea), so JavaBeans-style
	 * introspection sees the property as mClubArea.
	 */
	public String getmClubArea() {
		return mClubArea;
	}



	public void setmClubArea(String mClubArea) {
		this.mClubArea = mClubArea;
	}



	public int getmClubId() {
		return mClubId;
	}

	public void setmClubId(int mClubId) {
		this.mClubId = mClubId;
	}

	public String getmClubName() {
		return mClubName;
	}

	public void setmClubName(String mClubName) {
		this.mClubName = mClubName;
	}

	public String getmClubAddress() {
		return mClubAddress;
	}

	public void setmClubAddress(String mClubAddress) {
		this.mClubAddress = mClubAddress;
	}

	public String getmClubCity() {
		return mClubCity;
	}

	public void setmClubCity(String mClubCity) {
		this.mClubCity = mClubCity;
	}

	public String getmLogoUrl() {
		return mLogoUrl;
	}

	public void setmLogoUrl(String mLogoUrl) {
		this.mLogoUrl = mLogoUrl;
	}

	public double getmLocalX() {
		return mLocalX;
	}

	public void setmLocalX(double mLocalX) {
		this.mLocalX = mLocalX;
	}

	public double getmLocalY() {
		return mLocalY;
	}

	public void setmLocalY(double mLocalY) {
		this.mLocalY = mLocalY;
	}

	public int getmDistanceFromClubLocaltion() {
		return mDistanceFromClubLocaltion;
	}

	public void setmDistanceFromClubLocaltion(int mDistanceFromClubLocaltion) {
		this.mDistanceFromClubLocaltion = mDistanceFromClubLocaltion;
	}



	public int getmMinPrice() {
		return mMinPrice;
	}

	public void setmMinPrice(int mMinPrice) {
		this.mMinPrice = mMinPrice;
	}

	public String getmClubNumber() {
		return mClubNumber;
	}

	public void setmClubNumber(String mClubNumber) {
		this.mClubNumber = mClubNumber;
	}
}
