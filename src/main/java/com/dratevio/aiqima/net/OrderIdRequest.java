package com.dratevio.aiqima.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.ly.lema.WxPayResultHandler;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;

public class OrderIdRequest {

	static Context context;
	private String orderUrl;
	int quantity,horseType,duration;
	WxPayResultHandler orderCallback;

	public OrderIdRequest(Context context,int horseType,String orderUrl, int quantity, int duration, WxPayResultHandler orderCallback){
		OrderIdRequest.context=context;
		this.horseType=horseType;
		this.orderUrl=orderUrl;
		this.quantity=quantity;
		this.orderCallback=orderCallback;
		this.duration=duration;
		requestOrderId();
	}


	private void requestOrderId() {

		LogUtil.log("TAG", "getOrderIdUrl=" + orderUrl);
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.get(orderUrl, new OrderIdHandler(this));
	}

}
