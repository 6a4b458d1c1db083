/*
 * Holds one delivery address for a user as a serializable bean with plain accessors: the
 * receiver's name and phone, two address strings, pa_id and user_id, plus a checked flag.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class UserAddressEntity implements Serializable{
	/**
	 * checked is left out of the six-argument constructor, so it starts as false on every new
	 * object and changes only through setChecked.
	 */
	private boolean checked;// - 是否是选中状态
	private String address;// - 用户行政地址
	private String area;// - 用户具体地址
	/**
	 * pa_id is an int, matching the pa_id field in MallOrderEntity; nothing here ties the two
	 * together.
	 */
	private int pa_id;// - 地址编号
	private String receiver_name;// - 收货人姓名
	private String receiver_tel;// - 收货人电话
	private String user_id;// - 用户ID
	/**
	 * All Strings stay null and pa_id stays 0 until set.
	 */
	public UserAddressEntity() {
	}
	public UserAddressEntity(String address, String area, int pa_id,
			String receiver_name, String receiver_tel, String user_id) {
		this.address = address;
		this.area = area;
		this.pa_id = pa_id;
		this.receiver_name = receiver_name;
		this.receiver_tel = receiver_tel;
		this.user_id = user_id;
	}
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public void setAddress(String address){
		this.address = address;
	}
	public String getAddress(){
		return this.address;
	}
	public void setArea(String area){
		this.area = area;
	}
	public String getArea(){
		return this.area;
	}
	public void setPa_id(int pa_id){
		this.pa_id = pa_id;
	}
	public int getPa_id(){
		return this.pa_id;
	}
	public void setReceiver_name(String receiver_name){
		this.receiver_name = receiver_name;
	}
	public String getReceiver_name(){
		return this.receiver_name;
	}
	public void setReceiver_tel(String receiver_tel){
		this.receiver_tel = receiver_tel;
	}
	public String getReceiver_tel(){
		return this.receiver_tel;
	}
	public void setUser_id(String user_id){
		this.user_id = user_id;
	}
	public String getUser_id(){
		return this.user_id;
	}
}
