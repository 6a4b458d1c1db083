/*
 * Follows the club search from the club list. The city is picked through the province and city
 * lists, a day on the date screen and a time on the time screen, then the search is run. Each
 * finished screen's result is handed back with ClubTestBase.back, innermost screen first. The list
 * title then shows the city, the month-day and the time, separated by tabs. A second test checks
 * that a province with no cities finishes the city list at once and returns the province name as
 * the city.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dratevio.aiqima.util.SharedPrefsUtil;
import com.ly.lema.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class ClubSearchTest extends ClubTestBase {

	@Test
	public void searchPicksCityDateAndTimeAndTheListShowsThem() {
		ClubListActivity list = openList(null);
		list.findViewById(R.id.ll_horse_search).performClick();
		IntentForResult toSearch = shadowOf(list).getNextStartedActivityForResult();
		// The list starts the search for a result with code 1333; the same started intent is used
		// at the end to deliver the search's result.
		assertEquals(1333, toSearch.requestCode);
		ActivityController<ClubSearchActivity> sc = Robolectric.buildActivity(ClubSearchActivity.class, toSearch.intent).setup();
		ClubSearchActivity search = sc.get();

		search.findViewById(R.id.filter_city).performClick();
		IntentForResult toProvince = shadowOf(search).getNextStartedActivityForResult();
		ProvinceListActivity province = open(ProvinceListActivity.class, toProvince.intent);
		ListView provinces = (ListView) province.findViewById(R.id.listview_province);
		assertEquals("广东省", provinces.getAdapter().getItem(2));
		provinces.performItemClick(null, 2, 2);
		IntentForResult toCity = shadowOf(province).getNextStartedActivityForResult();
		cityList cities = open(cityList.class, toCity.intent);
		assertEquals("[深圳, 广州, 珠海]", cities.getCityNames().toString());
		((ListView) cities.findViewById(R.id.listview_city)).performItemClick(null, 1, 1);
		// The city result goes to the province list first, and only then does the province list's
		// result go to the search screen.
		back(province, toCity, cities);
		back(search, toProvince, province);
		assertEquals("广州", text(search, R.id.city));

		search.findViewById(R.id.filter_date).performClick();
		String day = pickDate(search);
		assertEquals(day, SharedPrefsUtil.getString(search, "dateIn", ""));
		// Cycling through pause, stop, restart and resume checks that the date shown comes back
		// from the saved "dateIn" value. substring(5) drops the year and its dash from the
		// yyyy-MM-dd string.
		sc.pause().stop().restart().resume();
		assertEquals(day.substring(5), text(search, R.id.date));

		search.findViewById(R.id.filter_time).performClick();
		IntentForResult toTime = shadowOf(search).getNextStartedActivityForResult();
		ChooseTimeActivity time = open(ChooseTimeActivity.class, toTime.intent);
		// The view with id 1014 is the one that yields 15:00, as asserted once the result is back.
		time.findViewById(1014).performClick();
		back(search, toTime, time);
		assertEquals("15:00", text(search, R.id.time));

		search.findViewById(R.id.btn_search).performClick();
		// Search reports its result with code 1334 before the list receives it.
		assertEquals(1334, shadowOf(search).getResultCode());
		back(list, toSearch, search);
		assertEquals("广州\t" + day.substring(5) + "\t15:00", text(list, R.id.activity_title));
	}

	@Test
	public void provinceWithoutCitiesReturnsItsOwnName() {
		// Province "99" has no cities, so the city list has nothing to show.
		Intent i = new Intent().putExtra("provinceid", "99").putExtra("provincename", "香港");
		cityList cities = open(cityList.class, i);
		// The city list finishes during creation and returns the province name as "cityname".
		assertTrue(cities.isFinishing());
		assertEquals("香港", shadowOf(cities).getResultIntent().getStringExtra("cityname"));
	}
}
