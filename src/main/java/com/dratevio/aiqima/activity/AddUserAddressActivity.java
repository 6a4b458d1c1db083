/*
 * Creates or edits a delivery address made of receiver name, phone, area and detailed address, and
 * posts it to the server. A Banner passed under "mUserAddress" fills the fields and shows the
 * delete button; without one the button is hidden. The area text comes back from
 * SelectAddressActivity through onActivityResult, built from province, city and district names.
 * Saving validates the four fields in order before posting them, while deleting posts the address
 * id and finishes at once.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.ly.lema.R;
import com.dratevio.aiqima.model.Banner;
import com.dratevio.aiqima.myview.SwitchButton;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;

public class AddUserAddressActivity extends BaseActivity implements
		View.OnClickListener {

	private EditText nameEdit;
	private EditText telEdit;
	private TextView areaText;
	private EditText detailsEdit;
	@SuppressWarnings("unused")
	private SwitchButton defaultSwitch;
	@SuppressWarnings("unused")
	private LinearLayout citySelectLayout;
	Banner userAddress;
	private Button deleteButton;

	/**
	 * Hold the trimmed field values from the last Done click; insertAddress reads them, so they
	 * must be filled before it is called.
	 */
	String receiverName = "";
	String receiverTel = "";
	String area = "";
	String address = "";

	/**
	 * An exception while reading the extra or filling the views is only logged, and can leave the
	 * delete button in its layout state.
	 */
	private void loadAddress() {
		try {
			userAddress = (Banner) getIntent().getSerializableExtra(
					"mUserAddress");
			if (userAddress != null) {
				nameEdit.setText(userAddress.getReceiverName());
				telEdit.setText(userAddress.getReceiverTel());
				areaText.setText(userAddress.getArea());
				detailsEdit.setText(userAddress.getAddress());
				deleteButton.setVisibility(View.VISIBLE);
			} else {
				deleteButton.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	}

	/**
	 * Posts the address's pa_id for deletion; the caller finishes without waiting for the handler.
	 */
	void deleteAddress(int pa_id) {
		RequestParams params = new RequestParams();
		params.add("pa_id", String.valueOf(pa_id));
		HttpClientHolder.getHttpClient(this).post(
				"http://app-server.example:8000/api/delete_post_address", params,
				new DeleteAddressResponseHandler(this));
	}

	private void initViews() {
		((TextView) findViewById(R.id.activity_title)).setText("新建收货地址");
		findViewById(R.id.go_back).setOnClickListener(this);
		TextView sureTextView = (TextView) findViewById(R.id.right_tv);
		sureTextView.setText("完成");
		sureTextView.setOnClickListener(this);
		nameEdit = (EditText) findViewById(R.id.et_receiver_name);
		telEdit = (EditText) findViewById(R.id.et_receiver_tel);
		areaText = (TextView) findViewById(R.id.tv_receiver_area);
		detailsEdit = (EditText) findViewById(R.id.et_details_address);
		defaultSwitch = (SwitchButton) findViewById(R.id.update_switch);
		citySelectLayout = (LinearLayout) findViewById(R.id.ll_select_city);
		deleteButton = (Button) findViewById(R.id.btn_delete);
	}

	private void insertAddress() {
		LogUtil.log("TAG", "addUrl=" + "http://app-server.example:8000/api/insert_post_address");
		RequestParams params = new RequestParams();
		params.add("receiver_name", receiverName);
		params.add("receiver_tel", receiverTel);
		params.add("area", area);
		params.add("address", address);
		HttpClientHolder.getHttpClient(this).post(
				"http://app-server.example:8000/api/insert_post_address", params,
				new AddAddressResponseHandler(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			String mCurrentProviceName = data.getStringExtra("mCurrentProviceName");
			String mCurrentCityName = data.getStringExtra("mCurrentCityName");
			String mCurrentDistrictName = data.getStringExtra("mCurrentDistrictName");
			// The names are joined with no separator; for example, a province A, city B and
			// district C produce the text ABC.
			areaText.setText(mCurrentProviceName+mCurrentCityName+mCurrentDistrictName);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_select_city:
			startActivityForResult(new Intent(this,
					SelectAddressActivity.class), 1201);
			break;
		case R.id.btn_delete:
			// userAddress is non-null whenever loadAddress made this button visible.
			deleteAddress(userAddress.getPaId());
			finish();
			break;
		case R.id.go_back:
			finish();
			break;
		case R.id.right_tv:
			try {
				receiverName = nameEdit.getText().toString().trim();
				receiverTel = telEdit.getText().toString().trim();
				area = areaText.getText().toString().trim();
				address = detailsEdit.getText().toString().trim();

				// Checks run in the order name, phone, area, address; the first empty one shows
				// its toast and break leaves the switch, so nothing is posted. Unlike the rider
				// form, this case never calls finish, even after a successful post.
				if (TextUtils.isEmpty(receiverName)) {
					Toast.makeText(this, "请填写收货人姓名", Toast.LENGTH_SHORT).show();
					break;
				}
				if (TextUtils.isEmpty(receiverTel)) {
					Toast.makeText(this, "请填写联系电话", Toast.LENGTH_SHORT).show();
					break;
				}
				if (TextUtils.isEmpty(area)) {
					Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
					break;
				}
				if (TextUtils.isEmpty(address)) {
					Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
					break;
				}
				insertAddress(); // an edited address's old record goes once the new one is stored
			} catch (Exception e) {
				ExceptionLogger.logException(e);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_user_address);
		initViews();
		loadAddress();
	}
}
