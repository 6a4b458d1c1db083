/*
 * Drives the progress dialog of the AppUpdater passed in while a download runs. On the success
 * callback it closes that dialog and opens aiqima.apk from the external storage root with an
 * install intent, then asks the parent to create a shortcut. Every override reads the parent's
 * progressDialog or context, so the parent must set these before any callback fires.
 */
package com.dratevio.aiqima.net;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.dratevio.aiqima.util.LogUtil;

import java.io.File;

class ApkDownloadHandler extends com.b.a.c.a.d {

	final AppUpdater parent;

	ApkDownloadHandler(AppUpdater parent) {
		this.parent = parent;
	}

	@Override
	public void a(long totalSize, long downloadedSize, boolean isUploading) {
		LogUtil.log("TAG", "onLoading=" + downloadedSize + "/" + totalSize);
		parent.progressDialog.show();
		// The dialog takes ints, so both long sizes are cast; they share units, so the ratio holds
		// while both stay within int range.
		parent.progressDialog.setMax((int) totalSize);
		parent.progressDialog.setProgress((int) downloadedSize);

		super.a(totalSize, downloadedSize, isUploading);
	}

	@Override
	public void a(com.b.a.b.b error, String msg) {
		LogUtil.log("TAG", "下载失败arg0=" + error);
		LogUtil.log("TAG", "下载失败arg1=" + msg);
		Toast.makeText(parent.context, "下载失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void a(com.b.a.c.h responseInfo) {
		LogUtil.log("TAG", "arg0=" + responseInfo);
		LogUtil.log("TAG", "======下载成功======");
		parent.progressDialog.cancel();
		Toast.makeText(parent.context, "下载完成！", Toast.LENGTH_SHORT).show();
		// 下载完成后打开外部存储根目录下的aiqima.apk进行安装
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// The file name is fixed here, so whatever the parent downloads must land at this exact
		// path in the external storage root.
		intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "aiqima.apk")), "application/vnd.android.package-archive");
		parent.context.startActivity(intent);

		// startActivity does not wait for the installer, so the shortcut is requested as soon as
		// the install screen is launched, not after installation.
		parent.createShortcut();
	}

	@Override
	public void b() {
		// Title and message are set before delegating to the superclass.
		parent.progressDialog.setTitle("正在下载");
		parent.progressDialog.setMessage("请稍候...");
		super.b();
	}

}
