/*
 * Hosts the three main pages in a pager driven by bottom radio tabs, and checks for an app update
 * at start-up. doClick maps the tabs to pager indices 0, 1 and 2. The third tab opens the login
 * screen with request code 100 instead when the application's logged-in flag is false. The login
 * result then picks the page: a non-empty user id opens page 2, anything else page 0. onResume
 * also returns to page 0 whenever the application holds no user session. onCreate must call
 * initViews first, since setListeners and checkUpdate use the pager and dialog it creates.
 */
package com.dratevio.aiqima.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RadioButton;

import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.fragment.AllNewsFragment;
import com.dratevio.aiqima.fragment.HomeFragment;
import com.dratevio.aiqima.fragment.MineFragment;
import com.dratevio.aiqima.myview.MyViewPager;
import com.dratevio.aiqima.net.AppUpdater;
import com.dratevio.aiqima.util.LogUtil;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import java.util.ArrayList;

/**
 * 主界面，显示3个Tab，主页，发现，我的
 */
@SuppressWarnings("rawtypes")
public class MainActivity extends FragmentActivity {
	private MainPagerAdapter pagerAdapter;
	private int versionCode;
	private MyViewPager viewPager;
	RadioButton homeTab, findTab, mineTab;
	/**
	 * Page fragments in tab order: home, all news, mine. Their positions must match the indices
	 * used in doClick and onActivityResult.
	 */
	ArrayList fragments;
	private ProgressDialog progressDialog;

	/**
	 * 设置监听
	 */
	private void setListeners() {
		viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		viewPager = (MyViewPager) findViewById(R.id.layout_content);
		homeTab = (RadioButton) findViewById(R.id.rb_home);
		findTab = (RadioButton) findViewById(R.id.rb_find);
		mineTab = (RadioButton) findViewById(R.id.rb_mine);
		// Horizontal style with indeterminate off gives a progress bar that can show a measured
		// amount. The dialog is handed to AppUpdater.
		progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setIndeterminate(false);
	}

	/**
	 * 检查版本是否需要更新
	 */
	private void checkUpdate() {
		PackageManager pm = getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
			versionCode = pi.versionCode;
			LogUtil.log("TAG", "本地版本versionCode=" + versionCode);
			// 判断是否需要更新
			boolean update = SharedPrefsUtil.getBoolean(MainActivity.this, "isupdate", true);
			LogUtil.log("TAG", "update=" + update);
			if (update) {
				new AppUpdater(MainActivity.this, versionCode, progressDialog);
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 导航的点击，控制跳转到不同的页面
	 * 
	 * @param v
	 */
	public void doClick(View v) {

		switch (v.getId()) {
		case R.id.rb_home:
			viewPager.setCurrentItem(0);
			break;
		case R.id.rb_find:
			viewPager.setCurrentItem(1);
			break;
		case R.id.rb_mine:
			// The mine page is reachable only when logged in. Otherwise login opens and
			// onActivityResult chooses the page once it returns.
			if (LemaApplication.isLoggedIn) {
				viewPager.setCurrentItem(2);
			} else {
				startActivityForResult(new Intent(this, LoginActivity.class), 100);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 接收上一个页面返回的状态
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null data intent gives a null id. This runs for every request code, not only 100.
		String mUserId = data == null ? null : data.getExtras().getString("mUserId");
		LogUtil.log("TAG", "mUserId=" + mUserId);
		// For example, "u1" opens page 2, while "" or null falls back to page 0.
		if (!"".equals(mUserId) && mUserId != null) {
			viewPager.setCurrentItem(2);
		} else {
			viewPager.setCurrentItem(0);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 退出应用
	 */
	@Override
	public void onBackPressed() {
		((LemaApplication) getApplicationContext()).exit();
		super.onBackPressed();
	}

	/**
	 * 初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_navigation);

		initViews();
		setListeners();
		checkUpdate();

		fragments = new ArrayList();
		fragments.add(new HomeFragment());
		fragments.add(new AllNewsFragment());
		fragments.add(new MineFragment());

		FragmentManager fragmentManager = getSupportFragmentManager();
		if (pagerAdapter == null) {
			pagerAdapter = new MainPagerAdapter(MainActivity.this, fragmentManager);
			viewPager.setAdapter(pagerAdapter);
		} else {
			pagerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 进入OnResume时，判断用户是否已经登录
	 */
	@Override
	protected void onResume() {
		// Every return to the foreground without a session forces the home page, even if the mine
		// page was showing.
		if (LemaApplication.userSession == null) {
			viewPager.setCurrentItem(0);
		}
		super.onResume();
	}
}
