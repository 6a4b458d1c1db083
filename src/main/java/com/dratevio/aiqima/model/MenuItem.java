package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 登录用户 (logged-in user, parse/UserProfileParser); its setters carry other names: age = setId, city = setName, userName = setIcon, photoUrl = setUrl, gender = setLevel, tel = setDescription */
public class MenuItem implements Serializable {

	private int age;
	private String city;
	private int sequence;
	private String userName;
	private String photoUrl;
	private int gender;
	private String tel;

	public void setId(int age) { this.age = age; }
	public int getAge() { return age; }
	public void setName(String city) { this.city = city; }
	public String getCity() { return city; }
	public String getAddress() { return city; }
	public void setSequence(int sequence) { this.sequence = sequence; }
	public void setIcon(String userName) { this.userName = userName; }
	public String getUserName() { return userName; }
	public String getName() { return userName; }
	public void setUrl(String photoUrl) { this.photoUrl = photoUrl; }
	public void saveAvatar(String photoUrl) { this.photoUrl = photoUrl; }
	public String getPhotoUrl() { return photoUrl; }
	public void setLevel(int gender) { this.gender = gender; }
	public int getGender() { return gender; }
	public void setDescription(String tel) { this.tel = tel; }
	public String getTel() { return tel; }
	public String getUserId() { return tel; }
}
