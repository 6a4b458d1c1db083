package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 马场订单 (horse-session order, parse/HorseOrderParser) */
public class Book implements Serializable {

	private String name;
	private String coverUrl;
	private int pageSize;
	private String description;
	private long createdAt;
	private int viewCount;
	private int likeCount;
	private int shareCount;
	private int pageCount;
	private long updatedAt;
	private int chapterCount;
	private int rank;
	private String tag;
	private int level;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getCoverUrl() { return coverUrl; }
	public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
	public void setPageSize(int pageSize) { this.pageSize = pageSize; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public long getCreatedAt() { return createdAt; }
	public void setCreatedAt(long createdAt) { this.createdAt = createdAt; }
	public int getViewCount() { return viewCount; }
	public void setViewCount(int viewCount) { this.viewCount = viewCount; }
	public int getLikeCount() { return likeCount; }
	public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
	public void setShareCount(int shareCount) { this.shareCount = shareCount; }
	public int getPageCount() { return pageCount; }
	public void setPageCount(int pageCount) { this.pageCount = pageCount; }
	public void setUpdatedAt(long updatedAt) { this.updatedAt = updatedAt; }
	public int getChapterCount() { return chapterCount; }
	public void setChapterCount(int chapterCount) { this.chapterCount = chapterCount; }
	public void setRank(int rank) { this.rank = rank; }
	public String getTag() { return tag; }
	public void setTag(String tag) { this.tag = tag; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
}
