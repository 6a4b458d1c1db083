/*
 * Keeps the profile of one user: age, city, experience value, name, photo URL, gender and phone.
 * Fields are stored as set.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 登录用户 (logged-in user, parse/UserProfileParser); the tel number serves as the user id */
public class MenuItem implements Serializable {

	private int age;
	private String city;
	private int empiricalValue;
	private String userName;
	private String photoUrl;
	/**
	 * gender is an int that starts at 0 until set; the class gives no meaning to its values.
	 */
	private int gender;
	private String tel;

	public void setAge(int age) { this.age = age; }
	public int getAge() { return age; }
	public void setCity(String city) { this.city = city; }
	public String getCity() { return city; }
	public void setEmpiricalValue(int empiricalValue) { this.empiricalValue = empiricalValue; }
	public void setUserName(String userName) { this.userName = userName; }
	public String getUserName() { return userName; }
	public void setPhotoUrl(String photoUrl) { this.photoUrl = photoUrl; }
	/**
	 * Writes the same field as setPhotoUrl, so either call replaces the URL that getPhotoUrl
	 * returns.
	 */
	public void saveAvatar(String photoUrl) { this.photoUrl = photoUrl; }
	public String getPhotoUrl() { return photoUrl; }
	public void setGender(int gender) { this.gender = gender; }
	public int getGender() { return gender; }
	public void setTel(String tel) { this.tel = tel; }
	public String getTel() { return tel; }
	public String getUserId() { return tel; }
}
