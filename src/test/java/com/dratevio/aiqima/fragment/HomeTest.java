/*
 * Checks the Home tab of MainActivity and its start-up version check against LemaServer. The first
 * test waits until the banner and goods-category lists both hold three entries. It then taps six
 * tiles in turn and matches each started activity, and the mall tile must also pass the categories
 * in its intent. The second test builds MainActivity three times, changing the server's last
 * version code and the isupdate preference between builds. This shows when the update dialog
 * appears and when the version request is not sent at all.
 */
package com.dratevio.aiqima.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.dratevio.aiqima.activity.ClubListActivity;
import com.dratevio.aiqima.activity.HorseStudyActivity;
import com.dratevio.aiqima.activity.MainActivity;
import com.dratevio.aiqima.activity.MallActivity;
import com.dratevio.aiqima.activity.NewPlayersActivity;
import com.dratevio.aiqima.activity.RiderGroupActivity;
import com.dratevio.aiqima.activity.WebViewActivity;
import com.dratevio.aiqima.model.Counter;
import com.dratevio.aiqima.util.SharedPrefsUtil;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeTest extends LemaTestBase {

	/**
	 * Index 0 of the fragment manager's list is the Home tab.
	 */
	private HomeFragment home(MainActivity main) {
		return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
	}

	@Test
	public void homeTabShowsBannersAndTilesOpenTheirScreens() {
		MainActivity main = open(MainActivity.class, null);
		HomeFragment home = home(main);
		// Banners and categories come from separate server answers on other threads, so the wait
		// covers both.
		waitFor(() -> home.bannerUrls.size() == 3 && home.goodsClassifies.size() == 3);
		LinearLayout top = (LinearLayout) home.createView.findViewById(R.id.top_viewpager);
		ViewPager banner = (ViewPager) top.getChildAt(0);
		assertEquals(3, banner.getAdapter().getCount());
		// Banner URLs are built on the lema.server base, so images are served by the test server.
		assertTrue(((String) home.bannerUrls.get(0)).startsWith(System.getProperty("lema.server") + "/img/"));

		// tiles[i] must open screens[i], so the two arrays share their order.
		int[] tiles = { R.id.ll_nav_mall, R.id.ll_beginner, R.id.ll_race_book, R.id.ll_news, R.id.ll_horse_study, R.id.ll_rider_group };
		Class<?>[] screens = { MallActivity.class, NewPlayersActivity.class, ClubListActivity.class, WebViewActivity.class,
				HorseStudyActivity.class, RiderGroupActivity.class };
		for (int i = 0; i < tiles.length; i++) {
			home.createView.findViewById(tiles[i]).performClick();
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			// Only the mall tile, index 0, is checked for the category list extra.
			if (i == 0) {
				List<?> classes = (List<?>) started.getSerializableExtra("goodsClassifyList");
				assertEquals("马具", ((Counter) classes.get(0)).getClassifyName());
			}
		}
	}

	@Test
	public void updateDialogOnlyForNewerVersionWhenAsked() {
		// Version 2 is what this test treats as newer than the app, so a dialog must appear.
		LemaServer.setLastVersionCode(2);
		Robolectric.buildActivity(MainActivity.class).setup();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("检测到新版本", shadowOf(dialog).getTitle().toString());
		// Clears the recorded dialog so the next check sees only what the next build shows.
		ShadowAlertDialog.reset();

		LemaServer.setLastVersionCode(1);
		Robolectric.buildActivity(MainActivity.class).setup();
		waitFor(() -> LemaServer.lastRequest("/api/get_last_version") != null);
		// The version request has been seen; idling a while longer gives a dialog, if any, time to
		// show.
		idle(300);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		LemaServer.setLastVersionCode(2);
		// With isupdate false the version must not even be requested; the server reset below
		// clears the earlier request so its absence can be checked.
		SharedPrefsUtil.putBoolean(RuntimeEnvironment.getApplication(), "isupdate", false);
		LemaServer.reset();
		Robolectric.buildActivity(MainActivity.class).setup();
		idle(500);
		assertNull(LemaServer.lastRequest("/api/get_last_version"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
