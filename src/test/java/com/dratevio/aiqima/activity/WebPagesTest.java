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
import org.robolectric.Robolectric;

public class WebPagesTest extends LemaTestBase {

	/** Opens the page the tap started; checks its title and URL, and that a link stays in the same WebView. */
	private static void opens(Activity from, String title, String url) {
		Intent started = shadowOf(from).getNextStartedActivity();
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
		assertEquals(title, ((TextView) page.findViewById(R.id.activity_title)).getText().toString());
		WebView web = (WebView) page.findViewById(R.id.web_view);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "#more"));
		assertEquals(url + "#more", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void newsTileAndBeginnerGuidesOpenTheirPagesInApp() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
		home.createView.findViewById(R.id.ll_news).performClick();
		opens(main, "资讯", "http://m.news-site.example/");

		home.createView.findViewById(R.id.ll_beginner).performClick();
		Intent toBeginner = shadowOf(main).getNextStartedActivity();
		NewPlayersActivity beginner = Robolectric.buildActivity(NewPlayersActivity.class, toBeginner).setup().get();
		beginner.findViewById(R.id.iv_beginner_guide).performClick();
		opens(beginner, "入门必读", "http://m.site.example/col.jsp?id=109");
		beginner.findViewById(R.id.iv_teach_guide).performClick();
		opens(beginner, "马术教学", "http://m.site.example/col.jsp?id=107");
	}
}
