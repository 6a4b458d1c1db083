package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 马术活动 (group-ride activity, parse/VenueListParser) */
public class UserProfile implements Serializable {

	private String address;
	private int age;
	private String phone;
	private String email;
	private String nickname;
	private int year;
	private int month;
	private String firstName;
	private String lastName;
	private int sex;
	private String token;
	private String avatar;
	private String bio;
	private String city;
	private double weight;
	private double height;
	private String signature;
	private int score;
	private String hobby;
	private int level;

	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
	public void setAge(int age) { this.age = age; }
	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getNickname() { return nickname; }
	public void setNickname(String nickname) { this.nickname = nickname; }
	public int getYear() { return year; }
	public void setYear(int year) { this.year = year; }
	public int getMonth() { return month; }
	public void setMonth(int month) { this.month = month; }
	public String getFirstName() { return firstName; }
	public void setFirstName(String firstName) { this.firstName = firstName; }
	public String getLastName() { return lastName; }
	public void setLastName(String lastName) { this.lastName = lastName; }
	public int getSex() { return sex; }
	public void setSex(int sex) { this.sex = sex; }
	public void setToken(String token) { this.token = token; }
	public String getAvatar() { return avatar; }
	public void setAvatar(String avatar) { this.avatar = avatar; }
	public String getBio() { return bio; }
	public void setBio(String bio) { this.bio = bio; }
	public void setCity(String city) { this.city = city; }
	public double getWeight() { return weight; }
	public void setWeight(double weight) { this.weight = weight; }
	public double getHeight() { return height; }
	public void setHeight(double height) { this.height = height; }
	public String getSignature() { return signature; }
	public void setSignature(String signature) { this.signature = signature; }
	public int getScore() { return score; }
	public void setScore(int score) { this.score = score; }
	public String getHobby() { return hobby; }
	public void setHobby(String hobby) { this.hobby = hobby; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
}
