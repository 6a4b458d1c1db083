/*
 * Holds one coach listing in fourteen fields that pass through the constructor or the setters
 * unchanged: identity, club, contact, photo, level, score, coordinates, minimum price, sales total
 * and distance. Nothing is computed here, so distance and minimum price arrive ready-made from the
 * caller.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class CoachObject implements Serializable{

	private String mAddress;
	private int mClubId;
	private String mClubName;
	private int mCoachId;
	private String mCoachName;
	private String mCoachTel;
	private String mCoachPhoto;
	private int mLevel;
	/**
	 * Coordinates are long, so only whole numbers fit; a double needs an explicit cast before it
	 * can reach the constructor or setter.
	 */
	private long mLocalX;
	private long mLocalY;
	/**
	 * The score is a String, so any numeric use needs parsing by the caller.
	 */
	private String mScore;
	/**
	 * Only this field lacks the m prefix, so its accessors are getMinPrice and setMinPrice.
	 */
	private int minPrice;
	private int mTotalSold;
	private int mDistanceFromClubLocaltion;
	
	public CoachObject() {
		
	}
	
	/**
	 * coachTel is the last parameter, after the distance; six of the parameters are Strings, so
	 * swaps among them compile.
	 */
	public CoachObject( String address , int clubId , String clubName , int coachId , String coachName , String coachPhoto , int level , long localX , long localY , String score , int minPrice , int totalSold , int distanceFromClubLocalton , String coachTel) {
		this.mAddress = address;
		this.mClubId = clubId;
		this.mClubName = clubName;
		this.mCoachId = coachId;
		this.mCoachName = coachName;
		this.mCoachPhoto = coachPhoto;
		this.mLevel = level;
		this.mLocalX = localX;
		this.mLocalY = localY;
		this.mScore = score;
		this.minPrice = minPrice;
		this.mTotalSold = totalSold;
		this.mDistanceFromClubLocaltion = distanceFromClubLocalton;
		this.mCoachTel = coachTel;
	}
	
	

	public String getmCoachTel() {
		return mCoachTel;
	}

	public void setmCoachTel(String mCoachTel) {
		this.mCoachTel = mCoachTel;
	}

	public int getmDistanceFromClubLocaltion() {
		return mDistanceFromClubLocaltion;
	}

	public void setmDistanceFromClubLocaltion(int mDistanceFromClubLocaltion) {
		this.mDistanceFromClubLocaltion = mDistanceFromClubLocaltion;
	}

	/**
	 * The stored int is widened to double on the way out, so a minPrice of 120 comes back as
	 * 120.0.
	 */
	public double getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(int minPrice) {
		this.minPrice = minPrice;
	}

	public int getmTotalSold() {
		return mTotalSold;
	}

	public void setmTotalSold(int mTotalSold) {
		this.mTotalSold = mTotalSold;
	}

	public String getmAddress() {
		return mAddress;
	}

	public void setmAddress(String mAddress) {
		this.mAddress = mAddress;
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

	public int getmCoachId() {
		return mCoachId;
	}

	public void setmCoachId(int mCoachId) {
		this.mCoachId = mCoachId;
	}

	public String getmCoachName() {
		return mCoachName;
	}

	public void setmCoachName(String mCoachName) {
		this.mCoachName = mCoachName;
	}

	public String getmCoachPhoto() {
		return mCoachPhoto;
	}

	public void setmCoachPhoto(String mCoachPhoto) {
		this.mCoachPhoto = mCoachPhoto;
	}

	public int getmLevel() {
		return mLevel;
	}

	public void setmLevel(int mLevel) {
		this.mLevel = mLevel;
	}

	public long getmLocalX() {
		return mLocalX;
	}

	public void setmLocalX(long mLocalX) {
		this.mLocalX = mLocalX;
	}

	public long getmLocalY() {
		return mLocalY;
	}

	public void setmLocalY(long mLocalY) {
		this.mLocalY = mLocalY;
	}

	public String getmScore() {
		return mScore;
	}

	public void setmScore(String mScore) {
		this.mScore = mScore;
	}

	@Override
	public String toString() {
		// Builds one line from twelve fields, from mAddress to mTotalSold; unset Strings show as
		// null.
		return "CoachObject [mAddress=" + mAddress + ", mClubId=" + mClubId
				+ ", mClubName=" + mClubName + ", mCoachId=" + mCoachId
				+ ", mCoachName=" + mCoachName + ", mCoachPhoto=" + mCoachPhoto
				+ ", mLevel=" + mLevel + ", mLocalX=" + mLocalX
				+ ", mLocalY=" + mLocalY + ", mScore=" + mScore + ", minPrice="
				+ minPrice + ", mTotalSold=" + mTotalSold + "]";
	}
}
