/*
 * Lets the user pick a province, city and district from three linked lists built from the
 * province_data.xml asset. Picking at one level rebuilds the level below and selects its first
 * entry: selectProvince calls selectCity(0), which calls selectDistrict(0). The three current
 * names therefore stay a matching chain. The confirm button returns them with result code 1101,
 * and back closes with no result set.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.region.City;
import com.dratevio.aiqima.region.District;
import com.dratevio.aiqima.region.Province;
import com.dratevio.aiqima.region2.RegionXmlHandler;
import com.dratevio.aiqima.util.ExceptionLogger;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * 选择省、市、区；确定后以结果码1101返回三个名称
 */
public class SelectAddressActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private ListView provinceListView, cityListView, districtListView;
	/**
	 * Starts empty and is replaced by the parsed list in onCreate.
	 */
	private List provinces = new ArrayList();
	/**
	 * Hold the children of the currently selected province and city; each select call swaps them
	 * before it touches the list below.
	 */
	private List cities, districts;
	private String mCurrentProviceName, mCurrentCityName, mCurrentDistrictName;

	private void selectProvince(int position) {
		Province province = (Province) provinces.get(position);
		mCurrentProviceName = province.getName();
		provinceListView.setItemChecked(position, true);
		cities = province.getCityList();
		List names = new ArrayList();
		for (int i = 0; i < cities.size(); i++) {
			names.add(((City) cities.get(i)).getName());
		}
		cityListView.setAdapter(new ArrayAdapter(this,
				android.R.layout.simple_list_item_single_choice, names));
		// Index 0 is read directly, so every province needs at least one city and every city at
		// least one district.
		selectCity(0);
	}

	private void selectCity(int position) {
		City city = (City) cities.get(position);
		mCurrentCityName = city.getName();
		cityListView.setItemChecked(position, true);
		districts = city.getDistrictList();
		List names = new ArrayList();
		for (int i = 0; i < districts.size(); i++) {
			names.add(((District) districts.get(i)).getName());
		}
		districtListView.setAdapter(new ArrayAdapter(this,
				android.R.layout.simple_list_item_single_choice, names));
		selectDistrict(0);
	}

	private void selectDistrict(int position) {
		mCurrentDistrictName = ((District) districts.get(position)).getName();
		districtListView.setItemChecked(position, true);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Dispatches by the id of the tapped list, since all three lists share this listener; a
		// district tap changes only the district.
		switch (parent.getId()) {
		case R.id.lv_province:
			selectProvince(position);
			break;
		case R.id.lv_city:
			selectCity(position);
			break;
		case R.id.lv_district:
			selectDistrict(position);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		case R.id.btn_confirm_address:
			Intent intent = new Intent();
			intent.putExtra("mCurrentProviceName", mCurrentProviceName);
			intent.putExtra("mCurrentCityName", mCurrentCityName);
			intent.putExtra("mCurrentDistrictName", mCurrentDistrictName);
			// 1101 is a custom result code rather than RESULT_OK, so the caller must check for it;
			// the extra keys use the same spellings as the fields.
			setResult(1101, intent);
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_select_address);
		((TextView) findViewById(R.id.activity_title)).setText("选择地区");
		findViewById(R.id.go_back).setOnClickListener(this);
		findViewById(R.id.btn_confirm_address).setOnClickListener(this);
		provinceListView = (ListView) findViewById(R.id.lv_province);
		cityListView = (ListView) findViewById(R.id.lv_city);
		districtListView = (ListView) findViewById(R.id.lv_district);
		provinceListView.setOnItemClickListener(this);
		cityListView.setOnItemClickListener(this);
		districtListView.setOnItemClickListener(this);

		try {
			RegionXmlHandler handler = new RegionXmlHandler();
			InputStream input = getAssets().open("province_data.xml");
			// The SAX handler collects Province objects while parsing; any exception is logged and
			// provinces keeps its empty list.
			SAXParserFactory.newInstance().newSAXParser().parse(input, handler);
			input.close();
			provinces = handler.getProvinces();
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		List names = new ArrayList();
		for (int i = 0; i < provinces.size(); i++) {
			names.add(((Province) provinces.get(i)).getName());
		}
		provinceListView.setAdapter(new ArrayAdapter(this,
				android.R.layout.simple_list_item_single_choice, names));
		// Selects the first province, which cascades to its first city and district, so a confirm
		// tapped right away already has three names.
		selectProvince(0);
	}
}
