/*
 * Holds one record of eleven plain fields, reached only through setters and getters. With no
 * declared constructor, an instance starts with all nine ints at 0 and name and datetime null.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class HorseEntity implements Serializable{

	private int price;

	private int club_id;

	private int ground_type;

	/**
	 * hs_id and horse_id are separate ints, each with its own accessors; setting one never changes
	 * the other.
	 */
	private int hs_id;

	private String name;

	private int sold_count;

	private int cost_time;

	/**
	 * datetime is stored as text, unparsed and unchecked.
	 */
	private String datetime;

	private int total_count;
	
	private int horse_id;
	
	/**
	 * discount is an int here, unlike the double in GoodsObject, so fractional values cannot be
	 * stored.
	 */
	private int discount;

	public void setPrice(int price){
		this.price = price;
	}
	
	public int getPrice(){
		return this.price;
	}
	
	public void setClub_id(int club_id){
		this.club_id = club_id;
	}
	
	public int getClub_id(){
		return this.club_id;
	}
	
	/**
	 * Takes any int; this class gives ground type values no meaning.
	 */
	public void setGround_type(int type){
		this.ground_type = type ;
	}
	
	public int getGround_type(){
		return this.ground_type;
	}
	
	public void setHs_id(int hs_id){
		this.hs_id = hs_id ;
	}
	
	public int getHs_id(){
		return this.hs_id ;
	}
	
	public void setName(String name){
		this.name = name ;
	}
	
	public String getName(){
		return this.name ;
	}
	
	public void setSold_count(int sold_count){
		this.sold_count = sold_count ;
	}
	
	public int getSold_count(){
		return this.sold_count;
	}
	
	public void setCost_time(int cost_time){
		this.cost_time = cost_time;
	}
	
	public int getCost_time(){
		return this.cost_time ;
	}
	
	public void setDatetime(String datetime){
		this.datetime = datetime;
	}
	
	public String getDatetime(){
		return this.datetime ;
	}
	
	public void setTotal_count(int count ){
		this.total_count = count ;
	}
	
	public int getTotal_count(){
		return this.total_count;
	}
	
	public void setHorse_id(int id  ){
		this.horse_id = id ;
	}
	
	public int getHorse_id(){
		return this.horse_id;
	}
	
	public void setDiscount(int discount){
		this.discount = discount;
	}
	
	public int getDiscount(){
		return this.discount;
	}
}
