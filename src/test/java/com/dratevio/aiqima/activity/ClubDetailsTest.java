/*
 * Tests of the club details screen. open builds the screen from a club picked out of the club list
 * and waits for its three async loads. chooseTime hands back a time in the same callback order a
 * device uses. One test checks the shown club data, the session request, picking a date and a
 * time, the weather list, the info screen, the map marker and the AMap navigation intent. Another
 * checks the tomorrow default when the stored date is empty, and that a time already past today
 * hides the sessions. The last checks the Baidu route from the current location, the toast shown
 * when no map app resolves, and cancel.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.dratevio.aiqima.util.SharedPrefsUtil;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;

import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class ClubDetailsTest extends ClubTestBase {

	/**
	 * The intent comes from details, which takes the named club from a freshly opened club list.
	 */
	static ActivityController<ClubDetailsActivity> open(String club) {
		ActivityController<ClubDetailsActivity> c = Robolectric.buildActivity(ClubDetailsActivity.class,
				details(openList(null), club)).setup();
		ClubDetailsActivity d = c.get();
		// The screen loads its data asynchronously; tests may rely on club info, horses and
		// weather being present once open returns.
		waitFor(() -> d.clubInfo != null && d.horseList != null && d.weatherData != null);
		return c;
	}

	/**
	 * Picks the time (null: the 15:00 slot on the time screen) and hands it back in the order Android does: onStart,
	 * onActivityResult, onResume.
	 */
	static void chooseTime(ActivityController<ClubDetailsActivity> c, String time) {
		c.get().findViewById(R.id.ll_time).performClick();
		IntentForResult toTime = shadowOf(c.get()).getNextStartedActivityForResult();
		// The time screen must be started for result with request code 1501.
		assertEquals(1501, toTime.requestCode);
		Intent result = new Intent().putExtra("mTime", time);
		if (time == null) {
			// With a null time the real time screen supplies the result, and its slot view is
			// clicked to produce it.
			Activity slots = open(ChooseTimeActivity.class, toTime.intent);
			slots.findViewById(1014).performClick();
			result = shadowOf(slots).getResultIntent();
		}
		// Stopping and restarting puts onStart before onActivityResult and onResume after it, so
		// the screen reacts to the new time as it would on a device.
		c.pause().stop().restart();
		shadowOf(c.get()).receiveResult(toTime.intent, Activity.RESULT_OK, result);
		c.resume();
	}

	@Test
	public void detailsShowClubSessionsWeatherAndLeadToTimeWeatherInfoMapAndNavigation() {
		ActivityController<ClubDetailsActivity> c = open("西丽马术俱乐部");
		ClubDetailsActivity d = c.get();
		// The date defaults to the day after today.
		String tomorrow = LocalDate.now().plusDays(1).toString();
		assertEquals("西丽马术俱乐部", text(d, R.id.activity_title));
		assertEquals("室内外沙圈各一，适合初学者。", text(d, R.id.tv_brief));
		assertEquals(2, ((LinearLayout) d.findViewById(R.id.dots_ll)).getChildCount());
		assertEquals(tomorrow, text(d, R.id.tv_select_date));
		// Before any time is chosen, datetime is tomorrow's date followed by a space and an empty
		// time.
		assertEquals("1 " + tomorrow + " ", LemaServer.lastRequest("/api/get_horse_session").get("club_id") + " "
				+ LemaServer.lastRequest("/api/get_horse_session").get("datetime"));
		String[] rows = { "上午沙圈场 沙圈 ￥200", "下午野骑场 野骑 ￥300" };
		for (int i = 0; i < 2; i++) {
			View row = d.horseAdapter.getView(i, null, null);
			assertEquals(rows[i], text(row, R.id.tv_horse_name) + " " + text(row, R.id.tv_ground_type) + " "
					+ text(row, R.id.tv_ride_price));
		}
		assertEquals("22~27℃", d.tempView.getText().toString());

		d.findViewById(R.id.ll_date).performClick();
		// pickDate chooses a day on the date dialog and returns it, so the later checks can follow
		// it.
		String day = pickDate(d);
		chooseTime(c, null);
		// Choosing 15:00 reloads the sessions with the picked day and that time.
		waitFor(() -> (day + " 15:00").equals(LemaServer.lastRequest("/api/get_horse_session").get("datetime")));
		assertEquals(day + " 15:00", text(d, R.id.tv_select_date) + " " + text(d, R.id.tv_select_time));

		d.findViewById(R.id.rl_weather).performClick();
		ShowWeatherActivity weather = next(d, ShowWeatherActivity.class);
		assertEquals("深圳", text(weather, R.id.activity_title));
		ListView days = (ListView) weather.findViewById(R.id.lv_weather);
		// The forecast has four rows; row 2 is two days from today.
		assertEquals(4, days.getAdapter().getCount());
		View w = days.getAdapter().getView(2, null, days);
		assertEquals(LocalDate.now().plusDays(2) + " 20~25℃ 小雨 4-5", text(w, R.id.tv_weather_date) + " "
				+ text(w, R.id.tv_temp) + " " + text(w, R.id.tv_desc) + " " + text(w, R.id.tv_wind));

		d.findViewById(R.id.tv_club_Info).performClick();
		assertEquals("马场信息", text(next(d, ClubInfoActivity.class), R.id.activity_title));

		d.findViewById(R.id.my_location).performClick();
		MapSingleClubActivity map = next(d, MapSingleClubActivity.class);
		assertEquals(1, map.aMap.getMarkers().size());
		assertEquals(22.586, map.aMap.getMarkers().get(0).getPosition().latitude, 1e-9);
		map.aMap.clickMarker(map.aMap.getMarkers().get(0));
		ChooseNavigationActivity nav = next(map, ChooseNavigationActivity.class);
		nav.findViewById(R.id.btn_gaode).performClick();
		Intent amap = shadowOf(nav).getNextStartedActivity();
		assertEquals("com.autonavi.minimap", amap.getPackage());
		// The AMap URI carries the club's coordinates, 22.586 and 113.962.
		assertEquals("androidamap://navi?sourceApplication=exampleapp&lat=22.586&lon=113.962&dev=0&style=2", amap.getDataString());
	}

	@Test
	public void anEmptyStoredDateKeepsTomorrowAndTodayAtThePastHourHidesTheSessions() {
		String today = LocalDate.now().toString();
		// "" as read back from the prefs file after LemaApplication.exit() stored it: another object than the literal
		SharedPrefsUtil.putString(RuntimeEnvironment.getApplication(), "dateIn", today);
		// A separate empty String object is stored after today, so only a check on the content,
		// not on the reference to the literal, finds the date empty; the screen must then show
		// tomorrow.
		SharedPrefsUtil.putString(RuntimeEnvironment.getApplication(), "dateIn", new String(""));
		ActivityController<ClubDetailsActivity> c = open("西丽马术俱乐部");
		assertEquals(LocalDate.now().plusDays(1).toString(), text(c.get(), R.id.tv_select_date));
		// Today is stored from here on, so the times below are checked against today.
		SharedPrefsUtil.putString(RuntimeEnvironment.getApplication(), "dateIn", today);
		View sessions = c.get().findViewById(R.id.lv_horse_details), timeOut = c.get().findViewById(R.id.tv_time_out);
		// The current hour on today counts as past and hides the sessions; the next hour is still
		// ahead and shows them again.
		int hour = LocalTime.now().getHour();
		chooseTime(c, String.format("%02d:00", hour));
		assertEquals(View.GONE, sessions.getVisibility());
		assertEquals(View.VISIBLE, timeOut.getVisibility());
		chooseTime(c, String.format("%02d:00", hour + 1));
		assertEquals(View.VISIBLE, sessions.getVisibility());
		assertEquals(View.GONE, timeOut.getVisibility());
	}

	@Test
	public void navigationRoutesFromMyLocationToTheClubToastsWhenTheMapAppIsMissingAndCancelCloses() {
		Intent toNav = new Intent().putExtra("mClub",
				details(openList(null), "西丽马术俱乐部").getSerializableExtra("mClub"));
		// This fix becomes the origin of the Baidu route.
		AMapLocation fix = new AMapLocation("lbs");
		fix.setLatitude(22.6);
		fix.setLongitude(114.0);
		LemaApplication.currentLocation = fix;
		Activity nav = open(ChooseNavigationActivity.class, toNav);
		nav.findViewById(R.id.btn_baidu).performClick();
		Intent baidu = shadowOf(nav).getNextStartedActivity();
		assertEquals("com.baidu.BaiduMap", baidu.getPackage());
		// Only the start is compared, because more parameters follow the club's name.
		assertTrue(baidu.getDataString(), baidu.getDataString().startsWith(
				"bdapp://map/direction?origin=latlng:22.6,114.0|name:我的位置&destination=latlng:22.586,113.962|name:西丽马术俱乐部&"));

		// From here on, starting an intent that no activity resolves fails, so the AMap tap below
		// finds no map app and shows a toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		nav = open(ChooseNavigationActivity.class, toNav);
		nav.findViewById(R.id.btn_gaode).performClick();
		assertEquals("未检测到高德地图或高德地图版本过低", ShadowToast.getTextOfLatestToast());
		nav.findViewById(R.id.btn_cancel).performClick();
		// Cancel closes the navigation screen.
		assertTrue(nav.isFinishing());
	}
}
