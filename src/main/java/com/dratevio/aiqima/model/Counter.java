package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 商品分类 (goods category, fragment/ClassifyResponseHandler) */
public class Counter implements Serializable {

	private int count;
	private String label;

	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
}
