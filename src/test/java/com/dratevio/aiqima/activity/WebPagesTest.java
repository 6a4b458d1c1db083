/*
 * Checks that the Home tab's news tile opens WebViewActivity with the expected title and start
 * URL, and that the page's WebViewClient keeps followed links inside the same WebView.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dratevio.aiqima.fragment.HomeFragment;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;

import org.junit.Test;

public class WebPagesTest extends LemaTestBase {

	/** Opens the page the tap started; checks its title and URL, and that a link stays in the same WebView. */
	private static void opens(Activity from, String title, String url) {
		Intent started = shadowOf(from).getNextStartedActivity();
		WebViewActivity page = open(WebViewActivity.class, started);
		assertEquals(title, ((TextView) page.findViewById(R.id.activity_title)).getText().toString());
		WebView web = (WebView) page.findViewById(R.id.web_view);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		// shouldOverrideUrlLoading returning true, followed by the same WebView recording the new
		// URL, shows the client loads the link itself; the #more suffix only makes that URL differ
		// from the first.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "#more"));
		assertEquals(url + "#more", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void newsTileOpensItsPageInApp() {
		MainActivity main = open(MainActivity.class, null);
		HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
		// createView is the fragment's inflated layout, where the tiles live.
		home.createView.findViewById(R.id.ll_news).performClick();
		opens(main, "资讯", "http://m.news-site.example/");
	}
}
