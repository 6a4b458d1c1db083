/*
 * Holds one club's detail record in fifteen plain fields. They are filled all at once through the
 * full constructor or one at a time through setters, and read back through matching getters. No
 * method checks or derives anything, so each value comes out exactly as it went in. Being
 * Serializable, an instance can go through Java serialization as long as its fields stay
 * serializable, which String, int and double are.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

public class ClubDetailsEntity implements Serializable{
	private String address ;

	private String area ;

	private String city ;

	private String club_name ;

	private String detail ;

	private String duty ;

	private int id ;

	private double localX ;

	private double localY ;

	private String logo_url ;

	private String manager_name ;

	private String office_tel ;

	private String pic_urls ;

	private String remark ;

	private String tel_number ;
	
	/**
	 * Leaves id at 0, localX and localY at 0.0 and all twelve String fields null until a setter
	 * fills them.
	 */
	public ClubDetailsEntity(){
		
	}
	
	/**
	 * Arguments bind by position and twelve of the fifteen are String, so swapping, say, city and
	 * area still compiles and stores each in the other's field; the parameter order follows the
	 * field order.
	 */
	public ClubDetailsEntity( String address , String area , String city , String club_name , String detail , String duty ,int id , double localX ,double localY ,String logo_url,String manager_name,String office_tel, String pic_urls , String remark , String tel_number){
		this.address = address;
		this.area = area ;
		this.city = city ;
		this.club_name = club_name ;
		this.detail = detail ;
		this.duty = duty ;
		this.id  = id ;
		this.localX = localX ;
		this.localY = localY ;
		this.logo_url = logo_url ;
		this.manager_name = manager_name ;
		this.office_tel = office_tel ;
		this.pic_urls = pic_urls ;
		this.remark = remark ;
		this.tel_number = tel_number ;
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
		return this.area ;
	}
	
	public void setCity(String city){
		this.city = city ;
	}
	
	public String getCity(){
		return city;
	}
	
	public void setClub_name(String club_name){
		this.club_name = club_name ;
	}
	
	public String getClub_name(){
		return club_name ;
	}
	
	public void setDetail(String detail){
		this.detail = detail ;
	}
	
	public String getDetail(){
		return detail ;
	}
	
	public void setDuty(String duty){
		this.duty = duty ;
	}
	
	public String getDuty(){
		return duty ;
	}
	
	public void setId(int id){
		this.id  = id ;
	}
	
	public int getId(){
		return id ;
	}

	/**
	 * The coordinates are doubles with no range check, so any value, negative included, is kept as
	 * given.
	 */
	public void setLocalX(double localX){
		this.localX = localX ;
	}
	
	public double getLocalX(){
		return localX ;
	}
	
	public void setLocalY(double localY){
		this.localY = localY ;
	}
	
	public double getLocalY(){
		return localY ;
	}
	
	public void setLogo_url(String logo_url){
		this.logo_url = logo_url ;
	}
	
	public String getLogo_url(){
		return logo_url ;
	}
	
	public void setManager_name(String manager_name){
		this.manager_name = manager_name ;
	}
	
	public String getManager_name(){
		return manager_name ;
	}
	
	public void setOffice_tel(String office_tel){
		this.office_tel = office_tel ;
	}
	
	public String getOffice_tel(){
		return office_tel ;
	}
	
	/**
	 * The picture value is held as one String; this class never splits it.
	 */
	public void setPic_urls(String pic_urls){
		this.pic_urls = pic_urls ;
	}
	
	public String getPic_urls(){
		return pic_urls ;
	}
	
	public void setRemark(String remark){
		this.remark = remark ;
	}
	
	public String getRemark(){
		return remark ;
	}
	
	public void setTel_number(String tel_number){
		this.tel_number = tel_number ;
	}
	
	public String getTel_number(){
		return tel_number ;
	}

	@Override
	public String toString() {
		// Builds one line naming every field in declaration order; unset Strings print as null, so
		// a fresh instance shows "address=null" and "id=0".
		return "ClubDetailsEntity [address=" + address + ", area=" + area
				+ ", city=" + city + ", club_name=" + club_name + ", detail="
				+ detail + ", duty=" + duty + ", id=" + id + ", localX="
				+ localX + ", localY=" + localY + ", logo_url=" + logo_url
				+ ", manager_name=" + manager_name + ", office_tel="
				+ office_tel + ", pic_urls=" + pic_urls + ", remark=" + remark
				+ ", tel_number=" + tel_number + "]";
	}
	
	
}
