/*
 * Loads a text document. onCreate takes the "url" and "title" extras, shows the title, and posts
 * to the url through the shared HttpClientHolder client with an InsuranceResponseHandler for this
 * activity.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.util.HttpClientHolder;

public class ShowInsuranceOrDisclaimer extends BaseActivity {

	TextView contentView;
	String content;

	private void loadContent(String url) {
		HttpClientHolder.getHttpClient(this).post(url,
				new InsuranceResponseHandler(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_insurance);
		// The intent must carry extras, because getExtras returns null otherwise and the next line
		// throws.
		Bundle extras = getIntent().getExtras();
		String url = extras.getString("url");
		String title = extras.getString("title");
		contentView = (TextView) findViewById(R.id.tv_insurance);
		TextView tv = (TextView) findViewById(R.id.activity_title);
		tv.setText(title);
		findViewById(R.id.go_back).setOnClickListener(
				new InsuranceCloseListener(this));
		loadContent(url);

	}

}
