/*
 * Shows the user's teaching orders, those with order_type=2. onCreate registers a receiver for the
 * "com.dratevio.aiqima.biz" action before it constructs CourseOrderRequest with the order URL. The
 * receiver and handler are same-package classes built with this activity, and they can reach the
 * package-private orders and orderAdapter fields. sortOrders sorts orders in place with
 * CourseOrderComparator.
 */
package com.dratevio.aiqima.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.adapter.CourseOrderAdapter;
import com.dratevio.aiqima.net.CourseOrderRequest;

import java.util.Collections;
import java.util.List;

public class CourseOrderListActivity extends BaseActivity implements View.OnClickListener{
	ListView listView;
	private CourseOrderListReceiver receiver;
    List orders;
    CourseOrderAdapter orderAdapter;
    Handler handler = new CourseOrderListHandler(this);
    private void initViews(){
    	((TextView)this.findViewById(R.id.activity_title)).setText("教学订单");
    	this.findViewById(R.id.go_back).setOnClickListener(this);
    	listView = (ListView) findViewById(R.id.lv_course_order);
    }
    /**
     * Needs orders to be non-null; Collections.sort reorders the list in place, so the adapter
     * must be refreshed to show the new order.
     */
    final void sortOrders(){
    	Collections.sort(orders, new CourseOrderComparator(this));
    }
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.go_back:
			this.finish();
			break;
		}
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_order_list);
		//----------------广播注册，等待订单信息返回----------------
		receiver = new CourseOrderListReceiver(this); 
		IntentFilter	itFilter = new IntentFilter();
		itFilter.addAction("com.dratevio.aiqima.biz");
		// The action filter is the bare "com.dratevio.aiqima.biz" string, so only broadcasts with
		// exactly that action reach this receiver.
		this.registerReceiver(receiver, itFilter);
		//----------------注册完毕----------------
		initViews();
		// The request object is not kept; the constructor gets the URL and this activity.
		new CourseOrderRequest(this, "http://api.riding.example:8000/api/get_user_order?order_type=2");
	}
	
	@Override
	protected void onDestroy() {
		this.unregisterReceiver(receiver);
		receiver = null;
		super.onDestroy();
	}

	
}
