/*
 * Describes one group ride offered by a club as a serializable bean: play and close times, player
 * limit, price and sales count, contact details, descriptive text and pictures, plus address,
 * city, club name, two coordinates and a distance value. Everything is set by the
 * nineteen-argument constructor or the setters and returned unchanged by the getters. Nothing in
 * the class relates the fields to one another; for example, the distance is not worked out from
 * the coordinates.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class RiderGroupEntity implements Serializable{
	/**
	 * Times are held as Strings, so nothing here parses them or orders play_time against
	 * close_time.
	 */
	private String close_time;	
	private int club_id;
	private String contact_name;
	private String contact_tel;
	private String detail;
	private int gp_id;
	/**
	 * max_player and sold_count are separate ints; nothing here keeps sales within the player
	 * limit.
	 */
	private int max_player;
	private String pic_urls;
	private String play_time;
	private int price;
	private String remark;
	private String title;
	private String address;
	private String city;
	/**
	 * localX and localY are doubles kept exactly as supplied.
	 */
	private double localX;
	private double localY;
	/**
	 * The distance is an int stored independently of localX and localY; it changes only through
	 * its constructor argument or setter, so changing the coordinates leaves it as it was until it
	 * is set again.
	 */
	private int mDistanceFromClubLocaltion;
	private String club_name;
	private int sold_count;//销量

	/**
	 * With this constructor every String is null and every number is 0 or 0.0 until setters fill
	 * them.
	 */
	public RiderGroupEntity() {
	}

	/**
	 * Arguments follow field declaration order; with eleven Strings, six ints and two doubles
	 * passed by position, a misplaced argument compiles without complaint.
	 */
	public RiderGroupEntity(String close_time, int club_id,
			String contact_name, String contact_tel, String detail, int gp_id,
			int max_player, String pic_urls, String play_time, int price,
			String remark, String title, String address, String city, double localX, double localY,int mDistanceFromClubLocaltion, String club_name, int sold_count) {
		this.close_time = close_time;
		this.club_id = club_id;
		this.contact_name = contact_name;
		this.contact_tel = contact_tel;
		this.detail = detail;
		this.gp_id = gp_id;
		this.max_player = max_player;
		this.pic_urls = pic_urls;
		this.play_time = play_time;
		this.price = price;
		this.remark = remark;
		this.title = title;
		this.address = address;
		this.city = city;
		this.localX = localX;
		this.localY = localY;
		this.mDistanceFromClubLocaltion = mDistanceFromClubLocaltion;
		this.club_name = club_name;
		this.sold_count = sold_count;
	}
	
	public int getSold_count() {
		return sold_count;
	}

	public void setSold_count(int sold_count) {
		this.sold_count = sold_count;
	}

	public String getClub_name() {
		return club_name;
	}

	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public double getLocalX() {
		return localX;
	}

	public void setLocalX(double localX) {
		this.localX = localX;
	}

	public double getLocalY() {
		return localY;
	}

	public void setLocalY(double localY) {
		this.localY = localY;
	}

	public int getmDistanceFromClubLocaltion() {
		return mDistanceFromClubLocaltion;
	}

	public void setmDistanceFromClubLocaltion(int mDistanceFromClubLocaltion) {
		this.mDistanceFromClubLocaltion = mDistanceFromClubLocaltion;
	}

	public void setClose_time(String close_time){
		this.close_time = close_time;
	}
	public String getClose_time(){
		return this.close_time;
	}
	public void setClub_id(int club_id){
		this.club_id = club_id;
	}
	public int getClub_id(){
		return this.club_id;
	}
	public void setContact_name(String contact_name){
		this.contact_name = contact_name;
	}
	public String getContact_name(){
		return this.contact_name;
	}
	public void setContact_tel(String contact_tel){
		this.contact_tel = contact_tel;
	}
	public String getContact_tel(){
		return this.contact_tel;
	}
	public void setDetail(String detail){
		this.detail = detail;
	}
	public String getDetail(){
		return this.detail;
	}
	public void setGp_id(int gp_id){
		this.gp_id = gp_id;
	}
	public int getGp_id(){
		return this.gp_id;
	}
	public void setMax_player(int max_player){
		this.max_player = max_player;
	}
	public int getMax_player(){
		return this.max_player;
	}
	public void setPic_urls(String pic_urls){
		this.pic_urls = pic_urls;
	}
	public String getPic_urls(){
		return this.pic_urls;
	}
	public void setPlay_time(String play_time){
		this.play_time = play_time;
	}
	public String getPlay_time(){
		return this.play_time;
	}
	public void setPrice(int price){
		this.price = price;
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
	public void setTitle(String title){
		this.title = title;
	}
	public String getTitle(){
		return this.title;
	}
	
	
}
