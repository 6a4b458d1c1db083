/*
 * Keeps a local SQLite copy of a province and city list. When the helper first opens the database
 * file, onCreate makes both tables, parses the bundled XML asset with a SAX handler and inserts
 * each province followed by its cities; later opens of the same file skip this step.
 * queryProvinces and queryCities then read the stored rows back in id order.
 */
package com.dratevio.aiqima.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dratevio.aiqima.region.City;
import com.dratevio.aiqima.region.Province;
import com.dratevio.aiqima.region2.RegionXmlHandler;
import com.dratevio.aiqima.util.ExceptionLogger;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * Provinces and their cities, filled once from assets/province_data.xml. Province ids are
 * their positions in the file, from 1.
 */
public class CityDatabase extends SQLiteOpenHelper {
	private final Context context;

	public CityDatabase(Context context) {
		super(context, "city.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE province (id INTEGER PRIMARY KEY, name TEXT)");
		db.execSQL("CREATE TABLE city (id INTEGER PRIMARY KEY AUTOINCREMENT, province_id INTEGER, name TEXT)");
		RegionXmlHandler handler = new RegionXmlHandler();
		try {
			InputStream input = context.getAssets().open("province_data.xml");
			SAXParserFactory.newInstance().newSAXParser().parse(input, handler);
			input.close();
		} catch (Exception e) {
			// A parse failure is only logged; the loop below still stores whatever provinces the
			// handler had collected, which may be none.
			ExceptionLogger.logException(e);
		}
		List provinces = handler.getProvinces();
		for (int i = 0; i < provinces.size(); i++) {
			Province province = (Province) provinces.get(i);
			ContentValues values = new ContentValues();
			// Position i becomes id i + 1, and the cities below reuse that number as province_id,
			// so the third province in the list gets id 3.
			values.put("id", i + 1);
			values.put("name", province.getName());
			db.insert("province", null, values);
			List cities = province.getCityList();
			for (int j = 0; j < cities.size(); j++) {
				values = new ContentValues();
				values.put("province_id", i + 1);
				values.put("name", ((City) cities.get(j)).getName());
				db.insert("city", null, values);
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Columns: 0 = province id, 1 = name; the cursor stands before the first row.
	 */
	public Cursor queryProvinces() {
		return getReadableDatabase().rawQuery(
				"SELECT id, name FROM province ORDER BY id", null);
	}

	/**
	 * Columns: 0 = city id, 1 = name; the cursor already stands on the first row.
	 */
	public Cursor queryCities(String provinceId) {
		Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT id, name FROM city WHERE province_id = ? ORDER BY id",
				new String[] { provinceId });
		// With no matching rows moveToFirst returns false, and that result is not checked here, so
		// callers should test getCount before reading.
		cursor.moveToFirst();
		return cursor;
	}
}
