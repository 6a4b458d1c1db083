/*
 * Shows the web page named by the "url" extra under the "title" extra, with JavaScript enabled. A
 * WebViewUrlClient handles navigation and a progress bar follows load progress. A DetailsJsBridge
 * is exposed to page scripts as "details", carrying the optional "goodsDetails" extra.
 */
package com.dratevio.aiqima.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.lema.DetailsJsBridge;
import com.ly.lema.R;
import com.dratevio.aiqima.util.LogUtil;

/**
 * @说明：web视图
 */
@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
public class WebViewActivity extends Activity implements View.OnClickListener{
	WebView webView;
	String title;
	String titleCopy;
	String url;
	String goodsDetails;
	ProgressBar progressBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		// The activity must be started with extras. Without them getExtras() returns null and the
		// next line throws.
		Bundle bundle = getIntent().getExtras();
		title = bundle.getString("title");
		titleCopy = title;
		try {
			// goodsDetails is null when the extra is absent, and the bridge below is built with
			// whatever value is here.
			goodsDetails = bundle.getString("goodsDetails");
			LogUtil.log("TAG", "details="+goodsDetails);
		} catch (Exception e) {
		}
		url = bundle.getString("url");
		TextView tView = (TextView) this.findViewById(R.id.activity_title);
		tView.setText(title);
		this.findViewById(R.id.go_back).setOnClickListener(this);
		progressBar = (ProgressBar) findViewById(R.id.page_progress);
		progressBar.setVisibility(View.VISIBLE);
		webView = (WebView) this.findViewById(R.id.web_view);
		// 支持js
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewUrlClient(this));
		webView.setWebChromeClient(new WebChromeClient(){
			
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            	// 100 hides the bar. 0 shows it again for a new load and resets it. Values in
            	// between only move the bar.
            	if(newProgress==100){
            		progressBar.setVisibility(View.GONE);//加载完网页进度条消失
            	}
            	else if(newProgress==0){
            		progressBar.setVisibility(View.VISIBLE);
            		progressBar.setProgress(newProgress);//开始加载用0显示
            	}
            	else{
            		progressBar.setProgress(newProgress);//更新进度
            	}
            	
            	super.onProgressChanged(view, newProgress);
            }
        });
		// The bridge is added before loadUrl so the first page's scripts can reach it.
		webView.addJavascriptInterface(new DetailsJsBridge(goodsDetails), "details");
		webView.loadUrl(url);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		// right_tv only shows a not-yet-available toast.
		case R.id.right_tv:
			Toast.makeText(this, "暂未开放", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
