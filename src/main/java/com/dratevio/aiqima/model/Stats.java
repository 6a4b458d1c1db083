package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 马匹场次 (horse session, parse/HorseParser) */
public class Stats implements Serializable {

	private int sales;
	private int stock;
	private int total;
	private int count;
	private String name;
	private int min;
	private int max;
	private String url;
	private int score;
	private int pageNo;
	private int rating;
	private String label;

	public int getSales() { return sales; }
	public void setSales(int sales) { this.sales = sales; }
	public void setStock(int stock) { this.stock = stock; }
	public int getTotal() { return total; }
	public void setTotal(int total) { this.total = total; }
	public void setCount(int count) { this.count = count; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public int getMin() { return min; }
	public void setMin(int min) { this.min = min; }
	public void setMax(int max) { this.max = max; }
	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public int getScore() { return score; }
	public void setScore(int score) { this.score = score; }
	public void setPageNo(int pageNo) { this.pageNo = pageNo; }
	public int getRating() { return rating; }
	public void setRating(int rating) { this.rating = rating; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
}
