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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Club list and map with the AMap stand-in's fix at 22.60,114.00 in 深圳. */
public class ClubListTest extends ClubTestBase {

	@BeforeClass
	public static void fix() {
		System.setProperty("lema.location", "22.60,114.00,深圳");
	}

	@AfterClass
	public static void noFix() {
		System.clearProperty("lema.location");
		LemaApplication.currentLocation = null;
	}

	@Test
	public void homeTileListsClubsNearestFirstUnpricedLastSortsFlipAndRowOpensDetails() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.ll_race_book).performClick();
		ClubListActivity list = openList(shadowOf(main).getNextStartedActivity());
		assertEquals("深圳\t\t", text(list, R.id.activity_title));
		assertEquals("西丽马术俱乐部 ￥200 4km;观澜马术俱乐部 ￥260 10km;白云马术会所 ￥300 98km;梅林骑乐马场 暂未上架 6km", rows(list));

		View byDistance = list.findViewById(R.id.ll_order_by_distance), byPrice = list.findViewById(R.id.ll_order_by_price);
		String[] orders = { "白云马术会所;观澜马术俱乐部;梅林骑乐马场;西丽马术俱乐部", "西丽马术俱乐部;梅林骑乐马场;观澜马术俱乐部;白云马术会所",
				"白云马术会所;观澜马术俱乐部;西丽马术俱乐部;梅林骑乐马场", "梅林骑乐马场;西丽马术俱乐部;观澜马术俱乐部;白云马术会所" };
		for (int i = 0; i < 4; i++) {
			(i < 2 ? byDistance : byPrice).performClick();
			idle(50);
			assertEquals(orders[i], names(list));
		}

		list.findViewById(R.id.ll_special_time).performClick();
		assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
		Intent d = details(list, "观澜马术俱乐部");
		assertEquals(ClubDetailsActivity.class.getName(), d.getComponent().getClassName());
		assertEquals(2, ((ClubSummary) d.getSerializableExtra("mClub")).getRank());
	}

	@Test
	public void aLaterStartWithoutFixRestoresTheSavedOne() {
		idle(100);
		System.clearProperty("lema.location");
		LemaApplication.currentLocation = null;
		((LemaApplication) RuntimeEnvironment.getApplication()).onCreate();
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
		assertEquals(4, aMap.getMarkers().size());
		assertEquals(113.27, aMap.getMarkers().get(2).getPosition().longitude, 1e-9);
		assertEquals(22.60, aMap.getMyLocation().getLatitude(), 1e-9);
		assertEquals(114.00, aMap.getCameraTarget().longitude, 1e-9);
		aMap.clickMarker(aMap.getMarkers().get(3));
		Intent d = shadowOf(map).getNextStartedActivity();
		assertEquals(ClubDetailsActivity.class.getName(), d.getComponent().getClassName());
		assertEquals("梅林骑乐马场", ((ClubSummary) d.getSerializableExtra("mClub")).getAreaName());
	}
}
