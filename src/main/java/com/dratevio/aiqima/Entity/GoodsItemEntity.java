/*
 * Holds one item row in seven fields: its own gi_id plus a goods_id, colour, size, sold and total
 * counts, and a picture string. Values go in through the constructor or the setters and come out
 * unchanged.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class GoodsItemEntity implements Serializable{

	private String color ;
	
	private int gi_id ;
	
	/**
	 * Shares the goods_id name and type with GoodsObject; nothing here checks that a matching
	 * record exists.
	 */
	private int goods_id ;
	
	private String size ;
	
	/**
	 * The sold and total counts are not tied together, so a sold count above the total is stored
	 * as given.
	 */
	private int sold_count ;
	
	private int total_count ;
	
	private String pic_urls ;
	
	public GoodsItemEntity() {
		
	}
	
	public GoodsItemEntity( String color, int gi_id , int goods_id , String size , int sold_count , int total_count , String pic_urls) {
		this.color = color;
		this.gi_id = gi_id;
		this.goods_id = goods_id;
		this.size = size;
		this.sold_count = sold_count;
		this.total_count = total_count;
		this.pic_urls = pic_urls;
	}
	
	public void setColor(String color){
		this.color = color ;
	}
	
	public String getColor(){
		return this.color;
	}
	
	public void setGi_id(int gi_id){
		this.gi_id = gi_id ;
	}
	
	public int getGi_id(){
		return this.gi_id;
	}
	
	public void setGoods_id(int goods_id){
		this.goods_id = goods_id;
	}
	
	public int getGoods_id(){
		return this.goods_id;
	}
	
	public void setSize(String size){
		this.size = size;
	}
	
	public String getSize(){
		return this.size;
	}
	
	public void setSold_count(int count){
		this.sold_count = count ;
	}
	
	public int getSold_count(){
		return sold_count ;
	}
	
	public void setTotal_count(int count){
		this.total_count = count ;
	}
	
	public int getTotal_count(){
		return this.total_count;
	}
	
	public void setPic_urls(String urls){
		this.pic_urls = urls;
	}
	
	public String getPic_urls(){
		return this.pic_urls;
	}
}
