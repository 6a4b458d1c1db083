package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 优惠券 (coupon, parse/CouponListParser) */
public class Layout implements Serializable {

	private int width;
	private int height;
	private String title;
	private String subtitle;
	private String label;
	private String hint;
	private int sortOrder;
	private int columns;
	private int rows;
	private int spacing;
	private String tag;
	private int padding;
	private int margin;
	private boolean enabled;

	public void setWidth(int width) { this.width = width; }
	public int getHeight() { return height; }
	public void setHeight(int height) { this.height = height; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getSubtitle() { return subtitle; }
	public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
	public void setHint(String hint) { this.hint = hint; }
	public void setSortOrder(int sortOrder) { this.sortOrder = sortOrder; }
	public void setColumns(int columns) { this.columns = columns; }
	public int getRows() { return rows; }
	public void setRows(int rows) { this.rows = rows; }
	public void setSpacing(int spacing) { this.spacing = spacing; }
	public void setTag(String tag) { this.tag = tag; }
	public void setPadding(int padding) { this.padding = padding; }
	public int getMargin() { return margin; }
	public void setMargin(int margin) { this.margin = margin; }
	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
