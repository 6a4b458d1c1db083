/*
 * Records one ride booking as a serializable bean: the ride's title, address, play time and
 * contact details; the order's id, time, status, player count and price; the user id; and a
 * consumption code. The thirteen fields are filled by the full constructor or the setters and read
 * back unchanged; no method computes or checks anything.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class RiderOrderEntity implements Serializable{
	private String address;
	private String contact_name;
	private String contact_tel;
	/**
	 * gp_id has the same name and int type as the field in RiderGroupEntity, but nothing here
	 * links an order to a group object.
	 */
	private int gp_id;
    private long order_id;
	private int order_status;//订单状态
	private String order_time;
	private String play_time;
	private int player_count;
	/**
	 * price and player_count are stored separately; no total is derived from them.
	 */
	private int price;
	private String title;
	private String user_id;
	/**
	 * The consumption code is the only field with an m prefix, so its accessors are named
	 * getmConsumptionCode and setmConsumptionCode.
	 */
	private String mConsumptionCode;
	public RiderOrderEntity() {
	}
	/**
	 * The consumption code is the last argument and comes right after title and user_id, two other
	 * Strings that would also accept it if the argument order slipped.
	 */
	public RiderOrderEntity(String address, String contact_name,
			String contact_tel, int gp_id, long order_id, int order_status,
			String order_time, String play_time, int player_count, int price,
			String title, String user_id, String mConsumptionCode) {
		this.address = address;
		this.contact_name = contact_name;
		this.contact_tel = contact_tel;
		this.gp_id = gp_id;
		this.order_id = order_id;
		this.order_status = order_status;
		this.order_time = order_time;
		this.play_time = play_time;
		this.player_count = player_count;
		this.price = price;
		this.title = title;
		this.user_id = user_id;
		this.mConsumptionCode = mConsumptionCode;
	}
	public String getmConsumptionCode() {
		return mConsumptionCode;
	}
	public void setmConsumptionCode(String mConsumptionCode) {
		this.mConsumptionCode = mConsumptionCode;
	}
	public void setAddress(String address){
		this.address = address;
	}
	public String getAddress(){
		return this.address;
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
	public void setGp_id(int gp_id){
		this.gp_id = gp_id;
	}
	public int getGp_id(){
		return this.gp_id;
	}
	public void setOrder_id(long order_id){
		this.order_id = order_id;
	}
	public long getOrder_id(){
		return this.order_id;
	}
	public void setOrder_status(int order_status){
		this.order_status = order_status;
	}
	public int getOrder_status(){
		return this.order_status;
	}
	public void setOrder_time(String order_time){
		this.order_time = order_time;
	}
	public String getOrder_time(){
		return this.order_time;
	}
	public void setPlay_time(String play_time){
		this.play_time = play_time;
	}
	public String getPlay_time(){
		return this.play_time;
	}
	public void setPlayer_count(int player_count){
		this.player_count = player_count;
	}
	public int getPlayer_count(){
		return this.player_count;
	}
	public void setPrice(int price){
		this.price = price;
	}
	public int getPrice(){
		return this.price;
	}
	public void setTitle(String title){
		this.title = title;
	}
	public String getTitle(){
		return this.title;
	}
	public void setUser_id(String user_id){
		this.user_id = user_id;
	}
	public String getUser_id(){
		return this.user_id;
	}
}
