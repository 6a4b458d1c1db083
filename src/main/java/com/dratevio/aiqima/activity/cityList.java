/*
 * City picker for one province. onCreate reads the province's cities from CityDatabase into
 * two-column rows and lists column 1 with a plain ArrayAdapter. finishWithCity returns a name
 * under "cityname" with RESULT_OK, and a province with no cities returns the province name.
 */
package com.dratevio.aiqima.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;

import java.util.ArrayList;
import java.util.List;

public class cityList extends Activity {
	String[][] cityArray;
	ListView listView;

	/**
	 * Number of rows filled into cityArray. collectCityNames reads only this many entries of
	 * whatever array it gets.
	 */
	int cityCount = 0;

	public List getCityNames() {

		return collectCityNames(cityArray);
	}

	public List collectCityNames(String[][] cities) {
		List cityNames = new ArrayList();

		for (int i = 0; i < cityCount; i++) {
			// Null names are skipped, so the shown list can be shorter than cityCount and a
			// position need not equal the cityArray index.
			if (cities[i][1] != null) {
				cityNames.add(cities[i][1]);
			}
		}
		return cityNames;
	}

	void finishWithCity(String city) {
		Intent output = new Intent();
		output.putExtra("cityname", city);
		setResult(RESULT_OK, output);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_citylist);

		Intent intent = getIntent();
		String provinceID = intent.getStringExtra("provinceid");

		listView = (ListView) findViewById(R.id.listview_city);

		TextView titleView = (TextView) findViewById(R.id.activity_title);
		titleView.setText("选择城市");
		ImageView back = (ImageView) findViewById(R.id.go_back);
		back.setOnClickListener(new CityListCloseListener(this));

		com.dratevio.aiqima.db.CityDatabase db = new com.dratevio.aiqima.db.CityDatabase(this);
		Cursor cityCur = db.queryCities(provinceID);
		cityCount = cityCur.getCount();
		if (cityCount == 0) {
			String provincename = intent.getStringExtra("provincename");
			finishWithCity(provincename);
		}
		cityArray = new String[cityCount][2];
		for (int i = 0; i < cityCount; i++) {
			cityArray[i][0] = cityCur.getString(0);
			cityArray[i][1] = cityCur.getString(1);

			// Each row is read before moving, so the cursor must sit on its first row on entry.
			cityCur.moveToNext();
		}
		cityCur.close();
		db.close();

		ArrayAdapter adapter = new ArrayAdapter(this,
				android.R.layout.simple_expandable_list_item_1, getCityNames());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CityItemClickListener(this));

	}

}
