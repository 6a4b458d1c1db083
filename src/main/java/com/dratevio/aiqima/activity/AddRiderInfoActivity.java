/*
 * Creates or edits a rider record of a name and an 18-character ID number, then posts it to the
 * server. An Option passed under "mRiderInfo" fills the fields and reveals the delete button,
 * which posts the rider's platform id for removal. Each post uses the shared client with a
 * response handler given this activity, and the activity finishes right after sending rather than
 * waiting for the reply.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.ly.lema.R;
import com.dratevio.aiqima.model.Option;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.HttpClientHolder;

public class AddRiderInfoActivity extends BaseActivity implements View.OnClickListener{

	private EditText nameEdit;
	private EditText idNumberEdit;
	private String riderName;
	private String idNumber;
	Option riderInfo;
	private Button deleteButton;
	
	private void loadRiderInfo(){
		try {
			// A missing extra leaves riderInfo null, so the fields stay empty and the delete
			// button keeps its layout visibility.
			riderInfo=(Option)getIntent().getSerializableExtra("mRiderInfo");
			if(riderInfo!=null){
				deleteButton.setVisibility(View.VISIBLE);
				nameEdit.setText(riderInfo.getPlayerName());
				idNumberEdit.setText(riderInfo.getIdNumber());
			}
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	}
	/**
	 * 删除指定的骑士信息
	 * @param player_id
	 * 					平台内部的骑士id，非骑士的真实身份证号码
	 */
	void deletePlayer(int player_id){
		RequestParams params=new RequestParams();
		params.add("player_id", String.valueOf(player_id));
		HttpClientHolder.getHttpClient(this).post(
				"http://app-server.example:8000/api/delete_player_info", params,
				new AddRiderInfoResponseHandler(this));
	}
	private void initViews() {
		((TextView) findViewById(R.id.activity_title)).setText("新建骑马人信息");
		findViewById(R.id.go_back).setOnClickListener(this);
		TextView sureTextView=(TextView) findViewById(R.id.right_tv);
		sureTextView.setText("完成");
		sureTextView.setOnClickListener(this);
		nameEdit=(EditText) findViewById(R.id.et_rider_name);
		idNumberEdit=(EditText) findViewById(R.id.et_rider_id);
		deleteButton=(Button) findViewById(R.id.btn_delete);
	}
	/**
	 * 新建新的骑士，传入人员姓名和身份证号码
	 * 传入参数：player_name ：骑士姓名  id_number：身份证号码
	 */
	private void insertPlayer(){
		RequestParams params=new RequestParams();
		params.add("player_name", riderName);
		params.add("id_number", idNumber);
		HttpClientHolder.getHttpClient(this).post(
				"https://app-server.example:8000/api/insert_player_info", params,
				new AddRiderNameResponseHandler(this));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_delete:
			// Relies on riderInfo being set; loadRiderInfo reveals this button only after reading
			// a non-null extra.
			deletePlayer(riderInfo.getPlayerId());
			finish();
			break;
		case R.id.go_back:
			finish();
			break;
		case R.id.right_tv:
			try {
				riderName=nameEdit.getText().toString().trim();
				idNumber=idNumberEdit.getText().toString().trim();
			
			// Each failed check's break leaves the whole switch, skipping the finish below, so the
			// user stays on the form to correct it.
			if (TextUtils.isEmpty(riderName)) {
				Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
				break;
			}
			if (TextUtils.isEmpty(idNumber)) {
				Toast.makeText(this, "请填写身份证", Toast.LENGTH_SHORT).show();
				break;
			}
			// Only the length is checked, so any 18 characters pass while 17 or 19 are rejected.
			if (18!=idNumber.length()) {
				Toast.makeText(this, "请填写有效身份证", Toast.LENGTH_SHORT).show();
				break;
			}
			insertPlayer(); // an edited rider's old record goes once the new one is stored
			
		} catch (Exception e) {
			ExceptionLogger.logException(e);
			
		}
		// Reached after a successful send or after a caught exception, so a failure while reading
		// or sending also closes the form.
		finish();
		break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_rider_info);
		initViews();
		loadRiderInfo();
	}
}
