/*
 * Tests of the settings screen and the screens it opens. They cover the auto-update switch stored
 * in shared prefs, entries that answer 暂未开放, the password and service-call screens, the about
 * screen's version check, the download with its install intent and shortcut broadcast, sharing the
 * invite link to four channels, sign-out, and back on the main screen. The share channels are
 * checked through stub SDK classes that each keep their last request in a static field. Share
 * dialogs are opened and closed with pick and back from AccountProfileTest. The Weibo support flag
 * is static and is set back after every test.
 */
package com.dratevio.aiqima.activity;

import static com.dratevio.aiqima.activity.AccountLoginTest.waitToast;
import static com.dratevio.aiqima.activity.AccountProfileTest.back;
import static com.dratevio.aiqima.activity.AccountProfileTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratevio.aiqima.myview.CallForServiceDialog;
import com.dratevio.aiqima.myview.ShareDialog;
import com.dratevio.aiqima.myview.SwitchButton;
import com.dratevio.aiqima.myview.SwitchStatus;
import com.dratevio.aiqima.net.UserInfoRequest;
import com.dratevio.aiqima.util.ApkPaths;
import com.dratevio.aiqima.util.SharedPrefsUtil;
import com.ly.lema.LemaApplication;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.c;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class AccountSettingsTest extends LemaTestBase {
	/**
	 * Every share channel must send exactly this title.
	 */
	static final String TITLE = "快来领80元骑马优惠券，我只想任性的请你骑次马！";

	@After
	public void noWeiboApp() {
		// Without this reset, the true set in shareInviteLinkToEachChannel would carry over into
		// later tests in the same run.
		WeiboShareSDK.weiboAppSupportAPI = false;
	}

	static SettingActivity settings() {
		// A null intent opens the screen with no extras.
		return open(SettingActivity.class, null);
	}

	/** Shares through the chooser's channel; returns the channel's label. */
	static String share(SettingActivity s, int channel) {
		// The share chooser must be started for result with request code 31701.
		ShareDialog dialog = pick(s, R.id.ll_share_app, ShareDialog.class, 31701);
		dialog.findViewById(channel).performClick();
		back(s, dialog);
		// The label is read from the channel row's first child, which must be its caption
		// TextView.
		return ((TextView) ((ViewGroup) dialog.findViewById(channel)).getChildAt(0)).getText().toString();
	}

	@Test
	public void switchPasswordHelpAndCompanyPhone() {
		SettingActivity s = settings();
		SwitchButton update = (SwitchButton) s.findViewById(R.id.update_switch);
		assertEquals(SwitchStatus.ON, update.getStatus());
		// One tap turns the switch OFF. The default of true in the next read makes the check fail
		// unless false was actually stored under isupdate.
		update.performClick();
		waitToast("自动更新已关闭");
		assertFalse(SharedPrefsUtil.getBoolean(s, "isupdate", true));
		// A fresh settings screen must start from the stored false.
		SwitchButton again = (SwitchButton) settings().findViewById(R.id.update_switch);
		assertEquals(SwitchStatus.OFF, again.getStatus());
		again.performClick();
		waitToast("自动更新已开启");
		// Here the default is false, so only a stored true passes.
		assertTrue(SharedPrefsUtil.getBoolean(s, "isupdate", false));

		for (int id : new int[] { R.id.ll_use_help, R.id.ll_feedback }) {
			// The reset clears the first entry's toast, so the second entry must show its own.
			org.robolectric.shadows.ShadowToast.reset();
			s.findViewById(id).performClick();
			waitToast("暂未开放");
		}
		s.findViewById(R.id.ll_change_pwd).performClick();
		assertEquals(ResetPwdActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());

		s.findViewById(R.id.ll_company_tel).performClick();
		Intent toCall = shadowOf(s).getNextStartedActivity();
		// The call dialog is built twice from the same intent: one instance checks the call
		// button, the other checks cancel.
		CallForServiceDialog call = open(CallForServiceDialog.class, toCall);
		call.findViewById(R.id.btn_call).performClick();
		Intent dial = shadowOf(call).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel", dial.getData().getScheme());
		CallForServiceDialog cancel = open(CallForServiceDialog.class, toCall);
		cancel.findViewById(R.id.btn_cancel).performClick();
		assertTrue(cancel.isFinishing());
		// Cancel closes the dialog without starting the dialer.
		assertNull(shadowOf(cancel).getNextStartedActivity());
	}

	@Test
	public void aboutFindsNewVersionAndDownloadsIt() throws Exception {
		SettingActivity s = settings();
		s.findViewById(R.id.ll_about_us).performClick();
		AboutUsActivity about = next(s, AboutUsActivity.class);
		assertEquals("示例应用1.0", text(about, R.id.tv_version));
		// The version check is asynchronous. The stub server first reports 1.1.0, which the screen
		// shows as a newer version.
		waitFor(() -> "有新版本：1.1.0".equals(about.checkVersionText.getText().toString()));

		about.findViewById(R.id.ll_check_version).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog message lists the update notes sent by the stub, each followed by a newline.
		assertEquals("更新内容：\n新增约骑活动\n优化订单支付\n修复已知问题\n", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitToast("下载完成！");
		Intent install = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The install intent must point at the file the download wrote to ApkPaths.APK_PATH.
		assertEquals(Uri.fromFile(new File(ApkPaths.APK_PATH)), install.getData());
		// The shortcut broadcast is found by action among all broadcasts the app sent; get() fails
		// the test if there is none.
		Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).findFirst().get();
		assertEquals("爱骑马", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		// Resolving through the package manager checks that the shortcut really launches
		// SplashActivity.
		assertEquals(SplashActivity.class.getName(), about.getPackageManager().resolveActivity(launch, 0).activityInfo.name);

		// Lowering the server's version code makes a fresh about screen report 已是最新版本.
		LemaServer.setLastVersionCode(1);
		AboutUsActivity latest = open(AboutUsActivity.class, null);
		waitFor(() -> "已是最新版本".equals(latest.checkVersionText.getText().toString()));
	}

	@Test
	public void shareInviteLinkToEachChannel() {
		logIn("13800000000", "123456");
		SettingActivity s = settings();
		// The invite link carries the logged-in phone number as inviter.
		String link = "http://api.example:8000/invite_new_user?inviter=13800000000";
		int[] channels = { R.id.ll_wechat, R.id.ll_wx };
		// scenes and labels are paired with channels by index: ll_wechat posts to the timeline
		// (朋友圈), ll_wx to a chat (微信好友).
		int[] scenes = { SendMessageToWX.Req.WXSceneTimeline, SendMessageToWX.Req.WXSceneSession };
		String[] labels = { "朋友圈", "微信好友" };
		for (int i = 0; i < 2; i++) {
			assertEquals(labels[i], share(s, channels[i]));
			SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.lastRequest;
			assertEquals(scenes[i], req.scene);
			assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
			assertEquals(TITLE, req.message.title);
		}
		share(s, R.id.ll_qq);
		// c is the stub QQ class as named; lastBundle holds the parameters of its last share call.
		assertEquals(link, c.lastBundle.getString("targetUrl"));
		assertEquals(TITLE, c.lastBundle.getString("title"));
		// The Weibo share only goes ahead while the stub claims the Weibo app supports the API.
		WeiboShareSDK.weiboAppSupportAPI = true;
		share(s, R.id.ll_sina);
		WebpageObject page = ((SendMessageToWeiboRequest) WeiboShareSDK.lastRequest).message.mediaObject;
		assertEquals(link, page.actionUrl);
		assertEquals(TITLE, page.title);
	}

	@Test
	public void shareWhenLoggedOutHasNoInviter() {
		share(settings(), R.id.ll_qq);
		// With no session the inviter parameter is left empty, but the link is still sent.
		assertEquals("http://api.example:8000/invite_new_user?inviter=", c.lastBundle.getString("targetUrl"));
	}

	@Test
	public void signOutDropsSessionAndOpensLogin() {
		logIn("13800000000", "123456");
		SettingActivity s = settings();
		// Sign-out must start login for result with request code 32201, and clear the session
		// asynchronously.
		LoginActivity login = pick(s, R.id.btn_sign_out, LoginActivity.class, 32201);
		waitFor(() -> !LemaApplication.isLoggedIn);
		assertNull(LemaApplication.userSession);
		// Built while logged out, the user info request must leave the app logged out even after
		// the login screen finishes.
		new UserInfoRequest(s, "http://server.example:8000/api/get_user_info");
		waitFor(login::isFinishing);
		assertFalse(LemaApplication.isLoggedIn);
		back(s, login);
		// Once login's result returns to settings, settings must start the main screen.
		assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backOnMainQuitsEveryScreen() {
		// Both keys are filled first so that clearing them on back shows up.
		SharedPrefsUtil.putString(RuntimeEnvironment.getApplication(), "city", "广州");
		SharedPrefsUtil.putString(RuntimeEnvironment.getApplication(), "dateIn", "2015-12-16");
		MainActivity main = open(MainActivity.class, null);
		SettingActivity s = settings();
		RegistActivity reg = open(RegistActivity.class, null);
		main.onBackPressed();
		assertTrue(main.isFinishing() && s.isFinishing() && reg.isFinishing());
		// The concatenation is empty only if both keys now hold empty strings; a removed key would
		// give its ? default instead.
		assertEquals("", SharedPrefsUtil.getString(main, "city", "?") + SharedPrefsUtil.getString(main, "dateIn", "?"));
	}
}
