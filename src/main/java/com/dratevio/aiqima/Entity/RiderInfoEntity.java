/*
 * Holds one rider's identity details (an id number, player id, name and owning user id) together
 * with a boolean checked flag.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class RiderInfoEntity implements Serializable{
	/**
	 * checked is not a constructor argument, so every new instance starts as false and only
	 * setChecked changes it.
	 */
	private boolean checked;
	private String id_number;
	private int player_id;
	private String player_name;
	private String user_id;
	/**
	 * Leaves all Strings null and player_id 0.
	 */
	public RiderInfoEntity() {
	}
	/**
	 * Assigns only the four identity fields.
	 */
	public RiderInfoEntity(String id_number, int player_id, String player_name,
			String user_id) {
		this.id_number = id_number;
		this.player_id = player_id;
		this.player_name = player_name;
		this.user_id = user_id;
	}
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setId_number(String id_number){
		this.id_number = id_number;
	}
	public String getId_number(){
		return this.id_number;
	}
	public void setPlayer_id(int player_id){
		this.player_id = player_id;
	}
	public int getPlayer_id(){
		return this.player_id;
	}
	public void setPlayer_name(String player_name){
		this.player_name = player_name;
	}
	public String getPlayer_name(){
		return this.player_name;
	}
	public void setUser_id(String user_id){
		this.user_id = user_id;
	}
	public String getUser_id(){
		return this.user_id;
	}
}
