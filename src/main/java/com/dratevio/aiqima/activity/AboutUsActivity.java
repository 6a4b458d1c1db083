/*
 * Shows the about screen with the installed version name, and on creation asks the server for the
 * latest version while a progress bar is shown. onCreate lays out the views, reads the package
 * version, then posts the request with a handler that holds this activity. The stored versionCode
 * and a determinate horizontal progress dialog are later handed to a new AppUpdater when the
 * check-version row is clicked.
 */
package com.dratevio.aiqima.activity;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.net.AppUpdater;
import com.dratevio.aiqima.util.HttpClientHolder;

public class AboutUsActivity extends BaseActivity{
	/**
	 * Package-private, unlike versionText, so same-package classes given this activity can reach
	 * these views and versionCode.
	 */
	TextView checkVersionText;
	LinearLayout checkVersionLayout;
	private TextView versionText;
	private ProgressDialog progressDialog;	
	int versionCode;
	ProgressBar progressBar;
	private void initViews() {
		versionText=(TextView) findViewById(R.id.tv_version);
		((TextView) findViewById(R.id.activity_title)).setText("关于示例公司");
		((ImageView) findViewById(R.id.iv_logo)).setImageDrawable(getResources().getDrawable(R.drawable.iconlogo));
		progressDialog=new ProgressDialog(this,ProgressDialog.THEME_HOLO_LIGHT);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setIndeterminate(false);
		progressBar=(ProgressBar) findViewById(R.id.progressBar1);
		checkVersionText=(TextView) findViewById(R.id.tv_checked_version);
		checkVersionLayout=(LinearLayout) findViewById(R.id.ll_check_version);
		// The check row starts unclickable, and nothing in this class makes it clickable again.
		checkVersionLayout.setClickable(false);
	}
	
	private void checkLastVersion() {

		HttpClientHolder.getHttpClient(this).post("http://app-server.example:8000/api/get_last_version",
				new AboutUsVersionHandler(this));
	}

	/**
	 * The class implements no listener interface, so this public View method runs only when clicks
	 * are routed to it by name. Each check-row click builds a fresh AppUpdater with the current
	 * versionCode.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_check_version:
			new AppUpdater(this,versionCode,progressDialog);
			break;
		case R.id.go_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		initViews();
		
		PackageInfo info;
		try {
			info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
		
		String version = info.versionName;
		// If the package lookup throws, versionCode keeps its default 0 and the version text stays
		// as laid out, yet the version request below still goes out.
		versionCode=info.versionCode;
		versionText.setText("示例应用"+version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		progressBar.setVisibility(View.VISIBLE);
		checkLastVersion();
	}
}
