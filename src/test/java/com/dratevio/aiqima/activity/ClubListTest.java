/*
 * Drives the club list, its sort toggles and the all-clubs map with a location fix at 22.60,114.00
 * in 深圳. The class sets that fix through the lema.location system property before its tests and
 * clears it after them. The list requests the fix's city and shows three clubs. The map shows one
 * marker per club plus the fix. A row tap and a marker tap both start ClubDetailsActivity carrying
 * the chosen ClubSummary under "mClub". One test checks that LemaApplication brings back the last
 * fix when it starts without one.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.dratevio.aiqima.model.ClubSummary;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Club list (the fix's city, 深圳) and map with the AMap stand-in's fix at 22.60,114.00 in 深圳. */
public class ClubListTest extends ClubTestBase {

	@BeforeClass
	public static void fix() {
		// The value is latitude, longitude and city, separated by commas.
		System.setProperty("lema.location", "22.60,114.00,深圳");
	}

	@AfterClass
	public static void noFix() {
		// Both the property and the static currentLocation are cleared, so later tests in the same
		// JVM start without this fix.
		System.clearProperty("lema.location");
		LemaApplication.currentLocation = null;
	}

	@Test
	public void homeTileListsTheCitysClubsNearestFirstUnpricedLastSortsFlipAndRowOpensDetails() {
		Activity main = open(MainActivity.class, null);
		main.findViewById(R.id.ll_race_book).performClick();
		ClubListActivity list = openList(shadowOf(main).getNextStartedActivity());
		assertEquals("深圳\t\t", text(list, R.id.activity_title));
		assertEquals("深圳", LemaServer.lastRequest("/api/get_club_list").get("city"));
		// Priced clubs run nearest first, 4km then 10km, and the unpriced 梅林 comes last even
		// though it is 6km away.
		assertEquals("西丽马术俱乐部 ￥200 4km;观澜马术俱乐部 ￥260 10km;梅林骑乐马场 暂未上架 6km", rows(list));

		View byDistance = list.findViewById(R.id.ll_order_by_distance), byPrice = list.findViewById(R.id.ll_order_by_price);
		// The first click on a toggle sorts descending and the second ascending. By distance that
		// gives 10, 6, 4 km, then 4, 6, 10 km. By price it gives ￥260, ￥200, then ￥200, ￥260, with
		// the unpriced club at the low end both times: last when descending, first when ascending.
		String[] orders = { "观澜马术俱乐部;梅林骑乐马场;西丽马术俱乐部", "西丽马术俱乐部;梅林骑乐马场;观澜马术俱乐部",
				"观澜马术俱乐部;西丽马术俱乐部;梅林骑乐马场", "梅林骑乐马场;西丽马术俱乐部;观澜马术俱乐部" };
		for (int i = 0; i < 4; i++) {
			(i < 2 ? byDistance : byPrice).performClick();
			idle(50);
			assertEquals(orders[i], names(list));
		}

		list.findViewById(R.id.ll_special_time).performClick();
		// The special-time button only shows a toast here and starts no screen.
		assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
		Intent d = details(list, "观澜马术俱乐部");
		assertEquals(ClubDetailsActivity.class.getName(), d.getComponent().getClassName());
		assertEquals(2, ((ClubSummary) d.getSerializableExtra("mClub")).getClubId());
	}

	@Test
	public void aLaterStartWithoutFixRestoresTheSavedOne() {
		idle(100);
		// Clearing both the property and the static location makes onCreate start with no fix, so
		// the values checked below can only be ones it restored.
		System.clearProperty("lema.location");
		LemaApplication.currentLocation = null;
		((LemaApplication) RuntimeEnvironment.getApplication()).onCreate();
		// The property is set again only after onCreate, so it cannot feed the restored values,
		// yet the following tests still get the fix.
		fix();
		assertEquals(22.60, LemaApplication.currentLocation.getLatitude(), 1e-9);
		assertEquals(114.00, LemaApplication.currentLocation.getLongitude(), 1e-9);
		assertEquals("深圳", LemaApplication.currentLocation.getCity());
	}

	@Test
	public void mapShowsAMarkerPerClubAndMyLocationAndMarkerOpensDetails() {
		ClubListActivity list = openList(null);
		list.findViewById(R.id.right_tv).performClick();
		MapAllClubActivity map = next(list, MapAllClubActivity.class);
		idle(50);
		AMap aMap = map.aMap;
		assertEquals(3, aMap.getMarkers().size());
		// Marker 2 is the 梅林 club, which is the club the marker click below opens.
		assertEquals(114.058, aMap.getMarkers().get(2).getPosition().longitude, 1e-9);
		assertEquals(22.60, aMap.getMyLocation().getLatitude(), 1e-9);
		// The camera is centred on the fix's longitude, 114.00.
		assertEquals(114.00, aMap.getCameraTarget().longitude, 1e-9);
		aMap.clickMarker(aMap.getMarkers().get(2));
		Intent d = shadowOf(map).getNextStartedActivity();
		assertEquals(ClubDetailsActivity.class.getName(), d.getComponent().getClassName());
		assertEquals("梅林骑乐马场", ((ClubSummary) d.getSerializableExtra("mClub")).getClubName());
	}
}
