package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 课程详情 (lesson details, parse/CourseParser2) */
public class Product implements Serializable {

	private String title;
	private String subtitle;
	private String author;
	private int year;
	private String publisher;
	private String isbn;
	private int edition;
	private String language;
	private String format;
	private int price;
	private String summary;
	private int weight;
	private int stock;

	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
	public String getAuthor() { return author; }
	public void setAuthor(String author) { this.author = author; }
	public void setYear(int year) { this.year = year; }
	public String getPublisher() { return publisher; }
	public void setPublisher(String publisher) { this.publisher = publisher; }
	public String getIsbn() { return isbn; }
	public void setIsbn(String isbn) { this.isbn = isbn; }
	public void setEdition(int edition) { this.edition = edition; }
	public String getLanguage() { return language; }
	public void setLanguage(String language) { this.language = language; }
	public String getFormat() { return format; }
	public void setFormat(String format) { this.format = format; }
	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public void setSummary(String summary) { this.summary = summary; }
	public void setWeight(int weight) { this.weight = weight; }
	public void setStock(int stock) { this.stock = stock; }
}
