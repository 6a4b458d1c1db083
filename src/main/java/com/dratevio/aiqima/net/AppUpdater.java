/*
 * Holds the state of one update check. The constructor posts a version query at once, and
 * VersionCheckHandler writes the server's version fields straight into this object. If the server
 * version is newer, it messages UpdateHandler, which shows a dialog whose update button calls
 * downloadUpdate. The fields are package-private so those handlers can reach them directly.
 */
package com.dratevio.aiqima.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Parcelable;

import com.download.http.AppDownloader;
import com.loopj.android.http.AsyncHttpClient;
import com.ly.lema.R;
import com.dratevio.aiqima.util.ApkPaths;
import com.dratevio.aiqima.util.HttpClientHolder;

/**
 * 此类封装了版本检查、下载更新、创建快捷方式的方法调用</br>
 * versionLog由服务器返回</br>
 */
public class AppUpdater {
	Context context;
	int currentVersionCode;
	int versionCode;
	String versionName;
	String downloadUrl;
	String versionLog;
	ProgressDialog progressDialog;
	/**
	 * Built during field initialisation, so it binds to the Looper of the thread constructing the
	 * updater, and the dialog is shown on that thread.
	 */
	Handler handler = new UpdateHandler(this);

	public AppUpdater(Context context, int currentVersionCode,
			ProgressDialog progressDialog) {
		this.context = context;
		this.currentVersionCode = currentVersionCode;
		this.progressDialog = progressDialog;
		// Context must be set before this call, since the check starts from the constructor.
		checkVersion();
	}

	private void checkVersion() {
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.post("https://server.example:8000/api/get_last_version", new VersionCheckHandler(this));
	}

	final void downloadUpdate() {
		AppDownloader downloader = new AppDownloader();
		// downloadUrl is filled in only by a successful version check, so this must run after that
		// reply.
		downloader.download(downloadUrl, ApkPaths.APK_PATH, new ApkDownloadHandler(this));
	}

	/**
	 * 创建快捷方式
	 */
	final void createShortcut() {
		// 创建快捷方式的Intent
		Intent shortcutIntent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		// 不允许重复创建
		shortcutIntent.putExtra("duplicate", false);
		// 需要现实的名称
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "爱骑马");

		// 快捷方式的图标
		Parcelable icon = BitmapFactory.decodeResource(
				context.getResources(), R.drawable.iconlogo);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);

		Intent intent1 = new Intent();
		intent1.setAction("aaa.bbb.ccc");
		intent1.addCategory("android.intent.category.DEFAULT");

		// The shortcut launches an implicit intent, an action plus the DEFAULT category, rather
		// than a named component.
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent1);
		context.sendBroadcast(shortcutIntent);
	}
}
