/*
 * Checks the club list and the all-clubs map with no location fix, and the special-price slot
 * screen. With no lema.location set, the list shows four clubs, while the 深圳 fix in ClubListTest
 * gives three. Every row carries a distance. The map gets a marker per club but no my-location
 * point and no camera target.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.amap.api.maps2d.AMap;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;

import org.junit.Test;

/** Without a location fix; and the special-price slots, which nothing in the app starts. */
public class ClubListNoFixTest extends ClubTestBase {

	@Test
	public void withoutFixDistancesFromTheFallbackAndMapStillOpens() {
		// openList waits until clubAdapter is non-null, so rows are read only after the club list
		// has loaded.
		ClubListActivity list = openList(null);
		assertEquals("观澜马术俱乐部 ￥260 3km;西丽马术俱乐部 ￥200 11km;白云马术会所 ￥300 97km;梅林骑乐马场 暂未上架 9km", rows(list));
		list.findViewById(R.id.right_tv).performClick();
		AMap aMap = next(list, MapAllClubActivity.class).aMap;
		idle(50);
		assertEquals(4, aMap.getMarkers().size());
		// With no fix, the map neither shows a my-location point nor moves its camera anywhere.
		assertNull(aMap.getMyLocation());
		assertNull(aMap.getCameraTarget());
	}

	@Test
	public void specialTimeShowsSlotsWithPriceOrWildPriceByGroundType() {
		SpecialTimeActivity a = open(SpecialTimeActivity.class, null);
		// The adapter stays null until the slots arrive, so counting before this wait would fail.
		waitFor(() -> a.adapter != null);
		assertEquals(2, a.adapter.getCount());
		assertEquals("2015-12-16", LemaServer.lastRequest("/api/get_special_price_horse").get("date"));
		String[] want = { "09:00 早场特价 ￥200", "15:00 野骑特价 ￥380" };
		for (int i = 0; i < 2; i++) {
			// Passing a null convertView makes the adapter build each row from scratch.
			View row = a.adapter.getView(i, null, a.listView);
			assertEquals(want[i], text(row, R.id.tv_time_period) + " " + text(row, R.id.tv_name) + " " + text(row, R.id.tv_price));
		}
	}
}
