package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 收货地址 (shipping address, parse/AddressListParser); receiverName = code, receiverTel = note, area = subtitle, address = title, addressId = count */
public class Banner implements Serializable {

	private String title;
	private String subtitle;
	private int count;
	private String code;
	private String note;
	private String url;
	private boolean visible;

	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getAddress() { return title; }
	public String getSubtitle() { return subtitle; }
	public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
	public String getArea() { return subtitle; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	public int getAddressId() { return count; }
	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getReceiverName() { return code; }
	public String getNote() { return note; }
	public void setNote(String note) { this.note = note; }
	public String getReceiverTel() { return note; }
	public void setUrl(String url) { this.url = url; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; }
}
