/*
 * A two-field bean pairing an int classifyId with its classifyName; both start unset (0 and null)
 * and are stored exactly as given.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 商品分类 (goods category, fragment/ClassifyResponseHandler) */
public class Counter implements Serializable {

	private int classifyId;
	private String classifyName;

	public int getClassifyId() { return classifyId; }
	public void setClassifyId(int classifyId) { this.classifyId = classifyId; }
	public String getClassifyName() { return classifyName; }
	public void setClassifyName(String classifyName) { this.classifyName = classifyName; }
}
