/*
 * Keeps link navigation inside the details screen. Each URL the page tries to open is loaded into
 * the screen's own WebView, and returning true tells the WebView the load has been handled.
 */
package com.dratevio.aiqima.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class RiderDetailsWebViewClient extends WebViewClient {
	private final RiderActDetailsActivity riderActDetailsActivity;

	RiderDetailsWebViewClient(RiderActDetailsActivity riderActDetailsActivity) {
		this.riderActDetailsActivity = riderActDetailsActivity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		this.riderActDetailsActivity.webView.loadUrl(url);
		return true;
	}
}
