/*
 * Lists the user's riders for selection and accepts Done only when at least one is checked. The
 * list is requested each time the screen resumes, so riders added through AddRiderInfoActivity
 * appear on return; the response handler and the item-click listener both receive this activity.
 * onCreate sets RESULT_OK with a new intent, so every finish reports that result unless it is
 * replaced later.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.lema.R;
import com.dratevio.aiqima.adapter.RiderInfoAdapter;
import com.dratevio.aiqima.model.Option;
import com.dratevio.aiqima.util.HttpClientHolder;

import java.util.List;

public class ChooseNamesActivity extends BaseActivity implements View.OnClickListener{

	private ListView listView;
	List<Option> riders;
	RiderInfoAdapter adapter;
	Intent resultIntent;
	private void setListeners(){
		listView.setOnItemClickListener(new ChooseNamesItemClickListener(this));
	}
	private void initViews() {
		((TextView) findViewById(R.id.activity_title)).setText("骑士");
		findViewById(R.id.go_back).setOnClickListener(this);
		TextView sureTextView=(TextView) findViewById(R.id.right_tv);
		sureTextView.setText("完成");
		sureTextView.setOnClickListener(this);
		
		listView=(ListView) findViewById(R.id.lv_rider_names);
		adapter=new RiderInfoAdapter(riders,this);
		listView.setAdapter(adapter);
	}
	private void loadRiders(){
		HttpClientHolder.getHttpClient(this).post(
				"https://app-server.example:8000/api/get_player_info",
				new ChooseNamesResponseHandler(this));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_add_names:
			startActivity(new Intent(this, AddRiderInfoActivity.class));
			break;
		case R.id.go_back:
			finish();
			break;
		case R.id.right_tv:
			// j counts checked riders; with three riders and one checked, j is 1 and the screen
			// closes.
			int j=0;
			for (int i = 0; riders != null && i < riders.size(); i++) { // null until the riders arrive
				if(riders.get(i).isChecked()){
					j++;
				}
			}
			if (j==0) {
				Toast.makeText(this, "请选择骑马人", Toast.LENGTH_SHORT).show();
				break;
			}
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_names);
		initViews();
		setListeners();
		resultIntent=new Intent();
		setResult(RESULT_OK, resultIntent);
		
	}
	@Override
	protected void onResume() {
		// Runs on first show and again after returning from the add screen, sending a new request
		// each time.
		loadRiders();
		super.onResume();
	}
}
