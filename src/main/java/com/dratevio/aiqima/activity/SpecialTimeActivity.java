/*
 * Special-price time slots screen. onCreate registers a SpecialTimeReceiver for the shared biz
 * action, then sets the title, back button, a fixed city label with its icon, and the list view.
 * It then requests special prices for a fixed city and a fixed date. onCreate does not create an
 * adapter or fill times.
 */
package com.dratevio.aiqima.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.adapter.SpecialTimeAdapter;
import com.dratevio.aiqima.net.SpecialPriceRequest;

import java.util.List;

public class SpecialTimeActivity extends BaseActivity implements
		View.OnClickListener {

	ListView listView;
	List times;
	SpecialTimeAdapter adapter;
	Handler handler = new SpecialTimeHandler(this);
	private SpecialTimeReceiver receiver;



	private void initView() {
		TextView title = (TextView) findViewById(R.id.activity_title);
		title.setText("特价时段");
		findViewById(R.id.go_back).setOnClickListener(this);
		((TextView)findViewById(R.id.right_tv)).setText("深圳");
		((ImageView)findViewById(R.id.right_iv)).setVisibility(View.VISIBLE);
		listView = (ListView) findViewById(R.id.lv_special_time);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_special_time);
		receiver = new SpecialTimeReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dratevio.aiqima.biz");
		registerReceiver(receiver, filter);
		// initView runs before the request, so listView is already assigned when a response can
		// arrive.
		initView();
		SpecialPriceRequest.requestSpecialPrice(this, "深圳", "2015-12-16");
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		receiver = null;
		super.onDestroy();
	}
}
