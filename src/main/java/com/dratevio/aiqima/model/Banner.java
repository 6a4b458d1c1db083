/*
 * Mutable bean for one entry of an address list: receiver name and phone, area and street address,
 * the paId number, the owning user and a checked flag. Every setter stores its argument as given.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 收货地址 (shipping address, parse/AddressListParser) */
public class Banner implements Serializable {

	private String address;
	private String area;
	private int paId;
	private String receiverName;
	private String receiverTel;
	private String userId;
	/**
	 * Starts false and changes only through setChecked; it is a plain field like the others, with
	 * no link to paId.
	 */
	private boolean checked;

	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
	public String getArea() { return area; }
	public void setArea(String area) { this.area = area; }
	public int getPaId() { return paId; }
	public void setPaId(int paId) { this.paId = paId; }
	public String getReceiverName() { return receiverName; }
	public void setReceiverName(String receiverName) { this.receiverName = receiverName; }
	public String getReceiverTel() { return receiverTel; }
	public void setReceiverTel(String receiverTel) { this.receiverTel = receiverTel; }
	public void setUserId(String userId) { this.userId = userId; }
	public boolean isChecked() { return checked; }
	public void setChecked(boolean checked) { this.checked = checked; }
}
