/*
 * Carries the details of one course listing as a serializable bean: thirteen fields covering
 * location, club, coach, lesson, pricing and stock counts. Values come in through the full
 * constructor or the per-field setters and go out unchanged through the getters; nothing here
 * derives or validates them.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

/**
 * 热门课程信息
 * 
 * */
public class HotCourseInfoEntity implements Serializable{
	private String address;
	private String city;
	private String club_name;
	private int coach_id;
	private String coach_name;
	private String detail;
	private int lession_id;
	private String name;
	/**
	 * All picture links are kept in one String; this class does no splitting or parsing of it.
	 */
	private String pic_urls;
	private int price;
	private String remark;
	/**
	 * sold_count and total_count are independent ints; no code here keeps sold_count at or below
	 * total_count or works out what remains.
	 */
	private int sold_count;
	private int total_count;
	
	/**
	 * Every field keeps its default, null for Strings and 0 for ints, so an object built this way
	 * reads as price 0 with zero counts until set.
	 */
	public HotCourseInfoEntity() {
	}

	/**
	 * Takes the thirteen values in field declaration order; with eight Strings and five ints
	 * passed by position, a misplaced argument still compiles.
	 */
	public HotCourseInfoEntity(String address, String city, String club_name,
			int coach_id, String coach_name, String detail, int lession_id,
			String name, String pic_urls, int price, String remark,
			int sold_count, int total_count) {
		this.address = address;
		this.city = city;
		this.club_name = club_name;
		this.coach_id = coach_id;
		this.coach_name = coach_name;
		this.detail = detail;
		this.lession_id = lession_id;
		this.name = name;
		this.pic_urls = pic_urls;
		this.price = price;
		this.remark = remark;
		this.sold_count = sold_count;
		this.total_count = total_count;
	}

	public void setAddress(String address){
		this.address = address;
	}
	public String getAddress(){
		return this.address;
	}
	public void setCity(String city){
		this.city = city;
	}
	public String getCity(){
		return this.city;
	}
	public void setClub_name(String club_name){
		this.club_name = club_name;
	}
	public String getClub_name(){
		return this.club_name;
	}
	public void setCoach_id(int coach_id){
		this.coach_id = coach_id;
	}
	public int getCoach_id(){
		return this.coach_id;
	}
	public void setCoach_name(String coach_name){
		this.coach_name = coach_name;
	}
	public String getCoach_name(){
		return this.coach_name;
	}
	public void setDetail(String detail){
		this.detail = detail;
	}
	public String getDetail(){
		return this.detail;
	}
	public void setLession_id(int lession_id){
		this.lession_id = lession_id;
	}
	public int getLession_id(){
		return this.lession_id;
	}
	public void setName(String name){
		this.name = name;
	}
	public String getName(){
		return this.name;
	}
	public void setPic_urls(String pic_urls){
		this.pic_urls = pic_urls;
	}
	public String getPic_urls(){
		return this.pic_urls;
	}
	public void setPrice(int price){
		this.price=price;
	}
	public int getPrice(){
		return this.price;
	}
	public void setRemark(String remark){
		this.remark = remark;
	}
	public String getRemark(){
		return this.remark;
	}
	public void setSold_count(int sold_count){
		this.sold_count = sold_count;
	}
	public int getSold_count(){
		return this.sold_count;
	}
	public void setTotal_count(int total_count){
		this.total_count = total_count;
	}
	public int getTotal_count(){
		return this.total_count;
	}
}
