/*
 * Represents one shop order as a serializable bean: the goods ordered (id, name, colour, size,
 * count, price, discount), the order's id, time, status and user, a postage amount, sales and
 * total counts, and gi_id and pa_id. Each of the sixteen fields is written by the full constructor
 * or its setter and read back by its getter with no conversion or checks.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class MallOrderEntity implements Serializable{
	private String color;
	
	private int count;
	/**
	 * discount is the only floating-point field; prices and postage are whole ints, and nothing
	 * here combines them into a total.
	 */
	private double discount;
	private int gi_id;
	private int goods_id;
	private String goods_name;
	private int goods_price;
	private long order_id;
	private String order_time;
	private int pa_id;
	/**
	 * 邮费
	 * */
	private int post_fee;
	private String size;
	/**
	 * 销量
	 * */
    private int sold_count;
    private int total_count;
    /**
     * user_id is a String here, unlike the long user id in HorseOrderEntity, so the two cannot be
     * compared without converting one of them.
     */
    private String user_id;
    /**
     * order_status is 0 whenever the no-arg constructor is used and no setter has run.
     */
    private int order_status;
    
	public MallOrderEntity() {
	}

	/**
	 * Parameters follow field declaration order, ending with user_id and order_status; with so
	 * many adjacent ints, a swapped argument compiles unnoticed.
	 */
	public MallOrderEntity(String color, int count, double discount,
			int gi_id, int goods_id, String goods_name, int goods_price,
			long order_id, String order_time, int pa_id, int post_fee,
			String size, int sold_count, int total_count, String user_id, int order_status) {
		this.color = color;
		this.count = count;
		this.discount = discount;
		this.gi_id = gi_id;
		this.goods_id = goods_id;
		this.goods_name = goods_name;
		this.goods_price = goods_price;
		this.order_id = order_id;
		this.order_time = order_time;
		this.pa_id = pa_id;
		this.post_fee = post_fee;
		this.size = size;
		this.sold_count = sold_count;
		this.total_count = total_count;
		this.user_id = user_id;
		this.order_status = order_status;
	}
	
	/**
	 * The order_status accessors come before the others but work like every other pair: a plain
	 * read and a plain write.
	 */
	public int getOrder_status() {
		return order_status;
	}

	public void setOrder_status(int order_status) {
		this.order_status = order_status;
	}

	public void setColor(String color){
		this.color = color;
	}
	public String getColor(){
		return this.color;
	}
	public void setCount(int count){
		this.count = count;
	}
	public int getCount(){
		return this.count;
	}
	public void setDiscount(double discount){
		this.discount = discount;
	}
	public double getDiscount(){
		return this.discount;
	}
	public void setGi_id(int gi_id){
		this.gi_id = gi_id;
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
	public void setGoods_name(String goods_name){
		this.goods_name = goods_name;
	}
	public String getGoods_name(){
		return this.goods_name;
	}
	public void setGoods_price(int goods_price){
		this.goods_price = goods_price;
	}
	public int getGoods_price(){
		return this.goods_price;
	}
	public void setOrder_id(long order_id){
		this.order_id = order_id;
	}
	public long getOrder_id(){
		return this.order_id;
	}
	public void setOrder_time(String order_time){
		this.order_time = order_time;
	}
	public String getOrder_time(){
		return this.order_time;
	}
	public void setPa_id(int pa_id){
		this.pa_id = pa_id;
	}
	public int getPa_id(){
		return this.pa_id;
	}
	public void setPost_fee(int post_fee){
		this.post_fee = post_fee;
	}
	public int getPost_fee(){
		return this.post_fee;
	}
	public void setSize(String size){
		this.size = size;
	}
	public String getSize(){
		return this.size;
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
	public void setUser_id(String user_id){
		this.user_id = user_id;
	}
	public String getUser_id(){
		return this.user_id;
	}
}
