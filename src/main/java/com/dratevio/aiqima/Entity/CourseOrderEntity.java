/*
 * Holds one course order in ten fields, reached only through setters and getters. With no
 * constructor declared, Java supplies the no-argument one, so an order starts empty and is filled
 * field by field.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class CourseOrderEntity implements Serializable{

	private String club_name;
	
	private String coach_name;
	
	private String consumption_code;
	
	private int lession_id;
	
	private String name;
	
	/**
	 * order_id and user_id are long while lession_id and price are int, so only these two can hold
	 * ids beyond the int range.
	 */
	private long order_id;
	
	/**
	 * order_status is a bare int; this class gives its values no meaning and accepts any.
	 */
	private int order_status;
	
	/**
	 * The order time is kept as text, with no parsing or format check here.
	 */
	private String order_time;
	
	private int price;
	
	private long user_id;

	public void setClub_name(String club_name){
		this.club_name = club_name ;
	}
	
	public String getClub_name(){
		return this.club_name ;
	}
	
	public void setCoach_name(String coach_name){
		this.coach_name = coach_name ;
	}
	
	public String getCoach_name(){
		return this.coach_name;
	}
	
	public void setConsumption_code(String code){
		this.consumption_code = code ;
	}
	
	public String getConsumption_code(){
		return this.consumption_code ;
	}
	
	public void setLession_id(int lession_id){
		this.lession_id = lession_id ;
	}
	
	public int getLession_id(){
		return this.lession_id ;
	}
	
	public void setName(String name){
		this.name = name ;
	}

	public String getName(){
		return this.name;
	}
	
	public void setOrder_id(long order_id){
		this.order_id = order_id ;
	}
	
	public long getOrder_id(){
		return this.order_id;
	}
	
	public void setOrder_status(int order_status){
		this.order_status = order_status;
	}
	
	public int getOrder_status(){
		return this.order_status ;
	}
	
	public void setOrder_time(String order_time){
		this.order_time  = order_time ;
	}
	
	public String getOrder_time(){
		return this.order_time;
	}
	
	public void setPrice(int price){
		this.price = price ;
	}
	
	public int getPrice(){
		return this.price;
	}
	
	public void setUser_id(long user_id){
		this.user_id = user_id;
	}
	
	public long getUser_id(){
		return this.user_id;
	}
}
