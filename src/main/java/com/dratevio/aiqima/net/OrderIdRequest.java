/*
 * Creates an order by sending a GET to the caller's order URL during construction. OrderIdHandler
 * then reads the order id and continues to payment using the fields kept here.
 */
package com.dratevio.aiqima.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.ly.lema.WxPayResultHandler;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;

public class OrderIdRequest {

	/**
	 * Static, so one value is shared across all instances and each new request overwrites it.
	 */
	static Context context;
	private String orderUrl;
	int orderType,payMode,couponId;
	WxPayResultHandler orderCallback;

	public OrderIdRequest(Context context,int payMode,String orderUrl, int orderType, int couponId, WxPayResultHandler orderCallback){
		OrderIdRequest.context=context;
		this.payMode=payMode;
		this.orderUrl=orderUrl;
		this.orderType=orderType;
		this.orderCallback=orderCallback;
		this.couponId=couponId;
		requestOrderId();
	}


	private void requestOrderId() {

		LogUtil.log("TAG", "getOrderIdUrl=" + orderUrl);
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.get(orderUrl, new OrderIdHandler(this));
	}

}
