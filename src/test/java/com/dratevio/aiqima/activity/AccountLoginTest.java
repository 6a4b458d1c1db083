/*
 * Robolectric tests that drive the login, registration and password-reset screens and the Mine tab
 * by typing into fields and clicking, against the LemaServer stub. They check toasts, the static
 * session fields in LemaApplication, what the stub received and which activities were started.
 * Steps that finish asynchronously are awaited with waitFor or by idling the main looper.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratevio.aiqima.fragment.MineFragment;
import com.ly.lema.LemaApplication;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.HexFormat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AccountLoginTest extends LemaTestBase {

	/**
	 * Sets the text directly, without key events.
	 */
	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * Compares only the latest toast, so it passes once that exact text is showing.
	 */
	static void waitToast(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * SHA-1 over the lowercase hex text of the MD5 digest, itself returned as lowercase hex. Tests
	 * compare it with the password field the stub recorded, so the app must send this form and not
	 * the plain password.
	 */
	static String hash(String pw) throws Exception {
		HexFormat hex = HexFormat.of();
		byte[] md5 = MessageDigest.getInstance("MD5").digest(pw.getBytes("UTF-8"));
		return hex.formatHex(MessageDigest.getInstance("SHA-1").digest(hex.formatHex(md5).getBytes("UTF-8")));
	}

	static LoginActivity loginFromMain(MainActivity main) {
		// When logged out, the Mine tab starts LoginActivity for a result; the intent is checked,
		// then used to open that activity.
		main.findViewById(R.id.rb_mine).performClick();
		Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
		return open(LoginActivity.class, toLogin);
	}

	@Test
	public void logInFromMineTabShowsNameAndAvatar() throws Exception {
		MainActivity main = open(MainActivity.class, null);
		LoginActivity login = loginFromMain(main);
		type(login, R.id.edt_userid, "13800000000");
		type(login, R.id.edt_password, "123456");
		login.findViewById(R.id.btn_login).performClick();
		// Login finishes itself on success.
		waitFor(login::isFinishing);
		assertEquals(hash("123456"), LemaServer.lastRequest("/api/login").get("password"));
		assertTrue(LemaApplication.isLoggedIn);
		assertEquals("13800000000", LemaApplication.userSession.getTel());

		// Hands login's result to main explicitly; main then shows page 2, the Mine fragment.
		shadowOf(main).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		assertEquals(2, ((ViewPager) main.findViewById(R.id.layout_content)).getCurrentItem());
		MineFragment mine = (MineFragment) main.fragments.get(2);
		assertEquals("李骑士", ((TextView) mine.createView.findViewById(R.id.tv_user_id)).getText().toString());
		ImageView photo = (ImageView) mine.createView.findViewById(R.id.user_photo);
		// The avatar loads asynchronously, so the test waits for a drawable.
		waitFor(() -> photo.getDrawable() != null);
	}

	@Test
	public void wrongPasswordGetsNoSessionAndBackLeavesHomeTab() {
		MainActivity main = open(MainActivity.class, null);
		LoginActivity login = loginFromMain(main);
		type(login, R.id.edt_userid, "13800000000");
		type(login, R.id.edt_password, "654321");
		login.findViewById(R.id.btn_login).performClick();
		waitToast("登录失败");
		assertNull(LemaApplication.userSession);
		assertFalse(LemaApplication.isLoggedIn);
		// After a failed login the screen stays open.
		assertFalse(login.isFinishing());

		login.onBackPressed();
		// Main receives login's own result after back, then a plain cancel, and stays on page 0
		// either way.
		shadowOf(main).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		shadowOf(main).receiveResult(login.getIntent(), Activity.RESULT_CANCELED, null);
		assertEquals(0, ((ViewPager) main.findViewById(R.id.layout_content)).getCurrentItem());
	}

	@Test
	public void registerWithSmsCodeThenLogIn() {
		LoginActivity login = open(LoginActivity.class, null);
		login.findViewById(R.id.tv_regist).performClick();
		// Built from the intent login started, through a controller so it can be destroyed later.
		ActivityController<RegistActivity> c = Robolectric.buildActivity(RegistActivity.class, shadowOf(login).getNextStartedActivity()).setup();
		RegistActivity reg = c.get();
		type(reg, R.id.edt_userid, "13700000000");
		reg.findViewById(R.id.btn_send_sm).performClick();
		// Sending the code disables the button and starts a countdown shown as its text, 50 then
		// 49.
		waitFor(() -> !reg.sendCodeButton.isEnabled());
		assertEquals("50", reg.sendCodeButton.getText().toString());
		waitFor(() -> "49".equals(reg.sendCodeButton.getText().toString()));

		type(reg, R.id.edt_pwd, "abcdef");
		// A wrong code is rejected before the stub's real code is typed.
		type(reg, R.id.edt_verify, "1234567");
		reg.findViewById(R.id.btn_regist).performClick();
		waitToast("注册失败验证码错误");
		type(reg, R.id.edt_verify, LemaServer.smsCode("13700000000"));
		reg.findViewById(R.id.btn_regist).performClick();
		waitToast("注册成功");
		// The screen finishes only after a delay, hence the 500 ms idle.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(reg.isFinishing());
		// onFailure is called directly on a new handler to check the generic failure toast.
		new RegistResponseHandler(reg).onFailure(500, null, "", new Exception());
		assertEquals("注册失败", ShadowToast.getTextOfLatestToast());
		c.destroy();

		// The new account logs in through the base helper, and the Mine tab then shows its number
		// as the user id.
		logIn("13700000000", "abcdef");
		MainActivity main = open(MainActivity.class, null);
		assertEquals("13700000000", ((TextView) mineTab(main).createView.findViewById(R.id.tv_user_id)).getText().toString());
	}

	@Test
	public void resetPasswordWithSmsCode() throws Exception {
		LoginActivity login = open(LoginActivity.class, null);
		login.findViewById(R.id.tv_reset_pwd).performClick();
		ActivityController<ResetPwdActivity> c = Robolectric.buildActivity(ResetPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup();
		ResetPwdActivity reset = c.get();
		type(reset, R.id.edt_userid, "13900000000");
		reset.findViewById(R.id.btn_send_sm).performClick();
		waitFor(() -> !reset.sendCodeButton.isEnabled());
		type(reset, R.id.edt_pwd, "newpass1");
		type(reset, R.id.edt_verify, LemaServer.smsCode("13900000000"));
		reset.findViewById(R.id.btn_reset_pwd).performClick();
		waitToast("密码修改成功");
		// The new password is sent hashed, the same way as at login.
		assertEquals(hash("newpass1"), LemaServer.lastRequest("/api/reset_pwd").get("password"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(reset.isFinishing());
		c.destroy();

		type(login, R.id.edt_userid, "13900000000");
		// The old password is now refused.
		type(login, R.id.edt_password, "654321");
		login.findViewById(R.id.btn_login).performClick();
		waitToast("登录失败");
		assertNull(LemaApplication.userSession);
		// logIn's result intent carries the number under mUserId.
		assertEquals("13900000000", logIn("13900000000", "newpass1").resultIntent.getStringExtra("mUserId"));
	}

	@Test
	public void mineTilesOpenTheirScreens() {
		logIn("13800000000", "123456");
		MainActivity main = open(MainActivity.class, null);
		MineFragment mine = mineTab(main);
		// tiles and screens are parallel arrays: tile i must start screens[i], so both keep the
		// same order and length.
		int[] tiles = { R.id.my_account, R.id.club_order, R.id.course_order, R.id.harness_order, R.id.activity_order,
				R.id.iv_settings, R.id.user_photo };
		Class<?>[] screens = { MyAccountActivity.class, HorseOrderListActivity.class, CourseOrderListActivity.class,
				MallOrderActivity.class, RiderGroupOrderActivity.class, SettingActivity.class, UserProfilesActivity.class };
		for (int i = 0; i < tiles.length; i++) {
			mine.createView.findViewById(tiles[i]).performClick();
			// getNextStartedActivity takes each intent off the queue, so every click is checked
			// against its own start.
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
