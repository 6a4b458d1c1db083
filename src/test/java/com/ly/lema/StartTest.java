/*
 * Checks the SplashActivity start flow. On a first start the guide pager shows, button1 switches
 * to the welcome image, and once the main looper's clock moves on 2 s MainActivity has been
 * started and the splash is finishing. A second start skips the guide and goes straight to the
 * welcome image and the same timed move.
 */
package com.ly.lema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.MainActivity;
import com.dratevio.aiqima.activity.SplashActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class StartTest extends LemaTestBase {

	@Test
	public void firstStartShowsGuideThenWelcomeThenMain() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		View pager = splash.findViewById(R.id.pager_start);
		assertEquals(View.VISIBLE, pager.getVisibility());
		splash.findViewById(R.id.button1).performClick();
		assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_welcome).getVisibility());
		// Advances the main looper's clock by 2 s so the delayed start of MainActivity is due.
		ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void laterStartSkipsTheGuide() {
		// A throwaway first launch in the same test, so the build below is a later start.
		Robolectric.buildActivity(SplashActivity.class).setup();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(View.GONE, splash.findViewById(R.id.pager_start).getVisibility());
		assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_welcome).getVisibility());
		// The same 2 s advance is needed here, since the welcome image alone does not start
		// MainActivity.
		ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
