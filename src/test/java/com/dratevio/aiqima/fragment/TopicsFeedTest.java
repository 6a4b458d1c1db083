/*
 * Checks the Topics tab, fragment index 1 of MainActivity, against the two posts LemaServer
 * serves. The first test reads the rows the adapter builds and opens the second post's second
 * picture in ImageShowActivity. It then checks that the viewer's title follows the pager and that
 * the title-bar button shows a toast. The second test pauses and resumes the activity, which
 * reloads the list, and lays the list out while that reload is pending.
 */
package com.dratevio.aiqima.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratevio.aiqima.activity.ImageShowActivity;
import com.dratevio.aiqima.activity.MainActivity;
import com.dratevio.aiqima.myview.ZoomImageView;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class TopicsFeedTest extends LemaTestBase {

	@Test
	public void topicsTabListsNewestFirstAndOpensPictures() {
		MainActivity main = open(MainActivity.class, null);
		main.findViewById(R.id.rb_find).performClick();
		AllNewsFragment news = (AllNewsFragment) main.getSupportFragmentManager().getFragments().get(1);
		waitFor(() -> news.newsList.size() == 2);
		ListView list = news.listView;
		View first = news.adapter.getView(0, null, list), second = news.adapter.getView(1, null, list);
		// Owner numbers are masked, keeping the first three and last four digits with four stars
		// between.
		assertEquals("139****0000", text(first, R.id.ownerid));
		assertEquals("周末观澜野骑，风景很好。", text(first, R.id.msgtext));
		assertEquals("2015-11-06 16:45:00", text(first, R.id.push_time));
		// The first row's avatar must be the coach drawable resource, which getCreatedFromResId
		// reports.
		assertEquals(R.drawable.coach, shadowOf(((android.widget.ImageView) first.findViewById(R.id.img_photo)).getDrawable()).getCreatedFromResId());
		// The first post has no pictures, so its grid adapter is empty.
		assertEquals(0, ((GridView) first.findViewById(R.id.grid_pic)).getAdapter().getCount());
		assertEquals("138****0000", text(second, R.id.ownerid));

		GridView grid = (GridView) second.findViewById(R.id.grid_pic);
		assertEquals(2, grid.getAdapter().getCount());
		// Taps the second of two pictures, index 1, so the viewer should open on that page.
		grid.getAdapter().getView(1, null, grid).findViewById(R.id.img_msg).performClick();
		Intent show = shadowOf(main).getNextStartedActivity();
		ImageShowActivity pics = open(ImageShowActivity.class, show);
		ViewPager pager = (ViewPager) pics.findViewById(R.id.pager);
		assertEquals(2, pager.getAdapter().getCount());
		assertTrue(pager.getChildAt(0) instanceof ZoomImageView);
		// The title is derived from the current page and the total, so index 1 of 2 gives this
		// string and moving to index 0 below changes it.
		assertEquals("第2页  共2页", ((TextView) pics.findViewById(R.id.title)).getText().toString()); // the tapped one
		pager.setCurrentItem(0);
		assertEquals("第1页  共2页", ((TextView) pics.findViewById(R.id.title)).getText().toString());

		news.createView.findViewById(R.id.right_tv).performClick();
		assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
	}

	/** A reload empties the list before the answer: the list view must be told (else its next layout throws). */
	@Test
	public void reloadKeepsListConsistent() {
		// setup() takes the activity to resumed, which starts the first load.
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		AllNewsFragment news = (AllNewsFragment) c.get().getSupportFragmentManager().getFragments().get(1);
		waitFor(() -> news.newsList.size() == 2);
		// Resuming again starts the reload.
		c.pause().resume();
		// Forces a layout while the reload is pending; ListView compares its adapter's count with
		// the last one it was told of and throws IllegalStateException on a mismatch.
		news.listView.requestLayout();
		news.listView.layout(0, 0, 480, 800);
		// Once the answer arrives, both the data and the view's count must be back to two.
		waitFor(() -> news.newsList.size() == 2);
		assertEquals(2, news.listView.getCount());
	}
}
