package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 课程订单 (lesson order, parse/CourseOrderParser) */
public class Event implements Serializable {

	private String code;
	private String name;
	private String imageUrl;
	private int status;
	private String description;
	private long startTime;
	private int capacity;
	private String location;
	private int seats;
	private long endTime;

	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getImageUrl() { return imageUrl; }
	public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
	public void setStatus(int status) { this.status = status; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public long getStartTime() { return startTime; }
	public void setStartTime(long startTime) { this.startTime = startTime; }
	public int getCapacity() { return capacity; }
	public void setCapacity(int capacity) { this.capacity = capacity; }
	public void setLocation(String location) { this.location = location; }
	public int getSeats() { return seats; }
	public void setSeats(int seats) { this.seats = seats; }
	public void setEndTime(long endTime) { this.endTime = endTime; }
}
