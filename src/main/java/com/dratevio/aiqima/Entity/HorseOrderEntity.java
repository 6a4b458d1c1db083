/*
 * Holds one horse-riding order as a plain serializable value object: ten private fields are filled
 * either all at once by the full constructor or one by one through the getm/setm accessor pairs.
 * No method checks or converts a value, so later reads return exactly what a caller passed in.
 */
package com.dratevio.aiqima.Entity;

import java.io.Serializable;

/**
 * 骑马订单详细信息
 */
public class HorseOrderEntity implements Serializable{
	private String mConsumptionCode; //  - 消费验证码
	private String mDateTime; //  - 日期
	private int mGroundType; // - 马场类别
	private int mHorseId;//  - int ID编号
	private String mName;//  - String 马场名称
	/**
	 * Order id and user id are long while the horse id is an int, so only these two can hold
	 * values above Integer.MAX_VALUE.
	 */
	private long mOrderId;// - 订单id
	private int mOrderStatus;//» 订单状态
	private int mPlayerCount; //» 人数
	private int mPrice;//» 价格
	private long mUserId;//» user_id
	
	/**
	 * Every String stays null and every number stays 0 until a setter runs.
	 */
	public HorseOrderEntity(){}

	/**
	 * Arguments are positional and several share a type (four ints, two longs), so swapping two of
	 * them still compiles and silently stores the wrong values.
	 */
	public HorseOrderEntity(String mConsumptionCode, String mDateTime, int mGroundType, int mHorseId, String mName,long mOrderId,
			int mOrderStatus, int mPlayerCount, int mPrice, long mUserId) {
		this.mConsumptionCode = mConsumptionCode;
		this.mDateTime = mDateTime;
		this.mGroundType = mGroundType;
		this.mHorseId = mHorseId;
		this.mName = mName;
		this.mOrderId = mOrderId;
		this.mOrderStatus = mOrderStatus;
		this.mPlayerCount = mPlayerCount;
		this.mPrice = mPrice;
		this.mUserId = mUserId;
	}

	public String getmConsumptionCode() {
		return mConsumptionCode;
	}

	public void setmConsumptionCode(String mConsumptionCode) {
		this.mConsumptionCode = mConsumptionCode;
	}

	public String getmDateTime() {
		return mDateTime;
	}

	public void setmDateTime(String mDateTime) {
		this.mDateTime = mDateTime;
	}

	public int getmGroundType() {
		return mGroundType;
	}

	public void setmGroundType(int mGroundType) {
		this.mGroundType = mGroundType;
	}

	public int getmHorseId() {
		return mHorseId;
	}

	public void setmHorseId(int mHorseId) {
		this.mHorseId = mHorseId;
	}

	public String getmName() {
		return mName;
	}

	public void setmName(String mName) {
		this.mName = mName;
	}

	public long getmOrderId() {
		return mOrderId;
	}

	public void setmOrderId(long mOrderId) {
		this.mOrderId = mOrderId;
	}

	public int getmOrderStatus() {
		return mOrderStatus;
	}

	public void setmOrderStatus(int mOrderStatus) {
		this.mOrderStatus = mOrderStatus;
	}

	public int getmPlayerCount() {
		return mPlayerCount;
	}

	public void setmPlayerCount(int mPlayerCount) {
		this.mPlayerCount = mPlayerCount;
	}

	public int getmPrice() {
		return mPrice;
	}

	public void setmPrice(int mPrice) {
		this.mPrice = mPrice;
	}

	public long getmUserId() {
		return mUserId;
	}

	public void setmUserId(long mUserId) {
		this.mUserId = mUserId;
	}

}
