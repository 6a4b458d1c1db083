/*
 * For message 0, sent by VersionCheckHandler, builds the new-version dialog from the updater's
 * version log and attaches the update, ignore and cancel listeners. Other message codes are
 * ignored.
 */
package com.dratevio.aiqima.net;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

final class UpdateHandler extends  Handler {

	final AppUpdater updater;

	UpdateHandler(AppUpdater updater) {
		this.updater = updater;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// 弹出对话框
			AlertDialog.Builder builder = new AlertDialog.Builder(updater.context, AlertDialog.THEME_HOLO_LIGHT);
			builder.setTitle("检测到新版本");
			// The log uses # between lines; for example "a#b" splits into a and b, giving a
			// newline after each.
			String[] split = updater.versionLog.split("#");
			String s="";
			for (int i = 0; i < split.length; i++) {
				s+=split[i]+"\n";
			}
			builder.setMessage("更新内容：\n" + s);
			builder.setOnCancelListener(new UpdateCancelListener(this));

			builder.setPositiveButton("更新", new UpdatePositiveListener(this));
			builder.setNegativeButton("忽略", new UpdateNegativeListener(this));
			builder.show();

			break;

		default:
			break;
		}
	}

}
