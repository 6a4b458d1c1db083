/*
 * Holds one goods record in ten fields, set by the ten-argument constructor or by setters and
 * returned unchanged by getters. No price is derived here. goods_price, discount and post_fee sit
 * side by side, and any combining of them is left to callers.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class GoodsObject implements Serializable{

	/**
	 * classfity is an int with no range check; this class gives its values no meaning.
	 */
	private int classfity;
	
	private String description;
	
	/**
	 * discount is a double while price and post fee are ints, so arithmetic mixing them promotes
	 * the result to double.
	 */
	private double discount;
	
	private int goods_id;
	
	private String goods_name;
	
	private String goods_pic;
	
	private int goods_price;
	
	private String goods_tag;
	
	private int post_fee;
	
	private int sold_count;
	
	public GoodsObject() {
		
	}
	
	/**
	 * Parameters follow the field order; description, goods_name, goods_pic and goods_tag are all
	 * Strings, so swaps among them compile.
	 */
	public GoodsObject( int classfity, String description , double discount , int goods_id , String goods_name , String goods_pic , int goods_price , String goods_tag , int post_fee , int sold_count) {
		
		this.classfity = classfity;
		this.description = description;
		this.discount = discount;
		this.goods_id = goods_id;
		this.goods_name = goods_name;
		this.goods_pic = goods_pic;
		this.goods_price = goods_price;
		this.goods_tag = goods_tag;
		this.post_fee = post_fee;
		this.sold_count = sold_count;
		
	}
	
	public void setClassfity(int classfity){
		this.classfity = classfity ;
	}
	
	public int getClassfity(){
		return classfity ;
	}
	
	public void setDescription(String description){
		this.description = description ;
	}
	
	public String getDescription(){
		return this.description;
	}
	
	public void setDiscount(double discount){
		this.discount = discount ;
	}
	
	public double getDiscount(){
		return this.discount;
	}
	
	public void setGoods_id(int goods_id){
		this.goods_id = goods_id ;
	}
	
	public int getGoods_id(){
		return this.goods_id;
	}
	
	public void setGoods_name(String goods_name){
		this.goods_name = goods_name ;
	}
	
	public String getGoods_name(){
		return this.goods_name;
	}
	
	public void setGoods_pic(String goods_pic){
		this.goods_pic = goods_pic ;
	}
	
	public String getGoods_pic(){
		return this.goods_pic;
	}
	
	public void setGoods_price(int goods_price){
		this.goods_price = goods_price ;
	}
	
	public int getGoods_price(){
		return this.goods_price;
	}
	
	public void setGoods_tag(String goods_tag){
		this.goods_tag = goods_tag ;
	}
	
	public String getGoods_tag(){
		return this.goods_tag;
	}
	
	public void setPost_fee(int post_fee){
		this.post_fee = post_fee;
	}
	
	public int getPost_fee(){
		return this.post_fee;
	}
	
	public void setSold_count(int count){
		this.sold_count = count ;
	}
	
	public int getSold_count(){
		return this.sold_count;
	}
}
