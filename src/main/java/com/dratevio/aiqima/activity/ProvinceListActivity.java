/*
 * Reads every province row from CityDatabase into provinceArray, keeping two columns per row, and
 * lists the second column as names. Taps go to ProvinceItemClickListener. When the screen started
 * with request code 1 returns RESULT_OK with data, that same Intent becomes this activity's result
 * and it closes.
 */
package com.dratevio.aiqima.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.db.CityDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the provinces; the city picked in cityList goes back to the caller under "cityname".
 */
public class ProvinceListActivity extends BaseActivity {
	Context context;
	/**
	 * Holds one row per province in cursor order, so a position in the list indexes the same
	 * province here.
	 */
	String[][] provinceArray;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			setResult(RESULT_OK, data);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_province_list);
		context = this;
		((TextView) findViewById(R.id.activity_title)).setText("选择省份");
		findViewById(R.id.go_back).setOnClickListener(
				new ProvinceCloseListener(this));

		CityDatabase db = new CityDatabase(this);
		Cursor cursor = db.queryProvinces();
		// The array is sized from getCount before the loop, and i advances with each moveToNext,
		// filling rows 0 to count-1.
		provinceArray = new String[cursor.getCount()][2];
		List provinceNames = new ArrayList();
		for (int i = 0; cursor.moveToNext(); i++) {
			provinceArray[i][0] = cursor.getString(0);
			provinceArray[i][1] = cursor.getString(1);
			provinceNames.add(provinceArray[i][1]);
		}
		cursor.close();
		db.close();

		ListView listView = (ListView) findViewById(R.id.listview_province);
		listView.setAdapter(new ArrayAdapter(this,
				android.R.layout.simple_list_item_1, provinceNames));
		listView.setOnItemClickListener(new ProvinceItemClickListener(this));
	}
}
