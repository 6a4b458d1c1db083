/*
 * Robolectric tests that drive the profile screens against the stub server. The first test logs in
 * and opens the profile from the mine tab. It checks that the radios and the pager stay in step,
 * then feeds in an album pick through a fake content-resolver cursor and waits until the upload
 * changes the session's photo URL, the avatar view and the image cache. The second test edits
 * name, age, gender and city through picker screens started for result, and checks both the update
 * request and the reloaded profile. The static helpers assertProfile, pick and back are shared:
 * pick starts a picker screen and back hands its result to the caller, so a picker must be clicked
 * between the two calls.
 */
package com.dratevio.aiqima.activity;

import static com.dratevio.aiqima.activity.AccountLoginTest.type;
import static com.dratevio.aiqima.activity.AccountLoginTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dratevio.aiqima.fragment.MineFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class AccountProfileTest extends LemaTestBase {

	/**
	 * The page can be a fragment's root view or an activity's content view; both sides are
	 * compared as plain strings read through the base class's text helper.
	 */
	static void assertProfile(View page, String name, String gender, String age, String city) {
		assertEquals(name, text(page, R.id.user_name));
		assertEquals(gender, text(page, R.id.user_gender));
		assertEquals(age, text(page, R.id.user_age));
		assertEquals(city, text(page, R.id.user_address));
	}

	/** Taps id on caller and builds the screen it starts for result (checking the request code). */
	static <T extends Activity> T pick(Activity caller, int id, Class<T> screen, int requestCode) {
		caller.findViewById(id).performClick();
		// getNextStartedActivityForResult takes the recorded start off the queue, so each pick
		// sees only the start its own click caused.
		IntentForResult req = shadowOf(caller).getNextStartedActivityForResult();
		assertEquals(requestCode, req.requestCode);
		// The screen is built from the exact intent the caller sent, so the caller's extras reach
		// it; setup runs it through to visible.
		return Robolectric.buildActivity(screen, req.intent).setup().get();
	}

	static void back(Activity caller, Activity screen) {
		// Passing the screen's own starting intent lets Robolectric find the request code. The
		// result code and intent are whatever the screen set, even when it set none.
		shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	@Test
	public void profileShowsSessionAndNewAvatarReachesMineTab() throws Exception {
		logIn("13800000000", "123456");
		ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
		MineFragment mine = mineTab(mc.get());
		mine.createView.findViewById(R.id.user_photo).performClick();
		UserProfilesActivity p = next(mc.get(), UserProfilesActivity.class);
		// These values are the stub server's profile for the phone number logged in above.
		assertProfile(p.fragments.get(0).getView(), "李骑士", "男", "28", "深圳");
		ViewPager pager = (ViewPager) p.findViewById(R.id.pager_user_profiles);
		// The check runs both ways: a radio click must move the pager to page 1, and moving the
		// pager back must re-check the first radio.
		p.secondRadio.performClick();
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(0);
		assertTrue(p.firstRadio.isChecked());

		p.findViewById(R.id.iv_avatar).performClick();
		IntentForResult album = shadowOf(p).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, album.intent.getAction());
		// The Uri is arbitrary. The fake cursor answers every column with a real drawable path in
		// the source tree, so the activity uploads that file.
		Uri picked = Uri.parse("content://lema.test/pictures/7");
		shadowOf(p.getContentResolver()).setCursor(picked, new BaseCursor() {
			public boolean moveToFirst() { return true; }
			public int getColumnIndex(String column) { return 0; }
			public String getString(int column) { return "src/main/res/drawable/iconlogo.png"; }
			public void close() { }
		});
		// RESULT_OK with the picked Uri starts the upload. The session URL changes only after the
		// server answer is handled, hence the wait.
		shadowOf(p).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
		waitFor(() -> LemaApplication.userSession.getPhotoUrl().contains("/uploads/"));
		String url = LemaApplication.userSession.getPhotoUrl();
		// The new URL must be the one sent as photo in the following update_user_info call.
		assertEquals(url, LemaServer.lastRequest("/api/update_user_info").get("photo"));
		assertTrue(ShadowToast.showedToast("上传成功"));
		waitFor(() -> ((ImageView) p.findViewById(R.id.iv_avatar)).getDrawable() != null);

		// Pausing and resuming the main screen makes the mine tab load the avatar again. Cache
		// keys are matched by prefix because they can carry more text after the URL.
		mc.pause().resume();
		waitFor(() -> ImageLoader.getInstance().getMemoryCache().keys().stream().anyMatch(k -> k.startsWith(url)));

		ShadowToast.reset();
		// The handler is called directly with result -1 to reach the failure branch without a
		// second upload.
		new UploadPicResponseHandler(p).onSuccess(200, null, new JSONObject("{\"result\":-1}"));
		assertFalse(ShadowToast.showedToast("上传成功"));
		assertEquals("上传头像失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void editProfileThroughGenderAndCityPickers() {
		logIn("13900000000", "654321");
		ActivityController<UserProfilesActivity> pc = Robolectric.buildActivity(UserProfilesActivity.class).setup();
		pc.get().findViewById(R.id.right_tv).performClick();
		EditUserProfiles edit = next(pc.get(), EditUserProfiles.class);
		View form = edit.findViewById(android.R.id.content);
		assertProfile(form, "陈小马", "女", "24", "广州");
		// type comes from AccountLoginTest and fills the given field of edit.
		type(edit, R.id.user_name, "陈大马");
		type(edit, R.id.user_age, "25");

		// pick fails unless the form starts the gender screen with request code 74, and later the
		// address screen with 1201.
		chooseGenderActivity gender = pick(edit, R.id.ll_choose_gender, chooseGenderActivity.class, 74);
		gender.findViewById(R.id.tv_male).performClick();
		back(edit, gender);
		assertEquals("男", text(form, R.id.user_gender));

		SelectAddressActivity area = pick(edit, R.id.ll_user_address, SelectAddressActivity.class, 1201);
		((ListView) area.findViewById(R.id.lv_province)).performItemClick(null, 2, 2);
		((ListView) area.findViewById(R.id.lv_city)).performItemClick(null, 2, 2);
		area.findViewById(R.id.btn_confirm_address).performClick();
		// The address screen answers with code 1101, not RESULT_OK, and puts the province, city
		// and district names in its result extras.
		assertEquals(1101, shadowOf(area).getResultCode());
		Intent names = shadowOf(area).getResultIntent();
		assertEquals("广东省 珠海 香洲区", names.getStringExtra("mCurrentProviceName") + " " + names.getStringExtra("mCurrentCityName")
				+ " " + names.getStringExtra("mCurrentDistrictName"));
		back(edit, area);

		edit.findViewById(R.id.right_tv).performClick();
		waitToast("修改成功");
		assertTrue(edit.isFinishing());
		Map<String, String> sent = LemaServer.lastRequest("/api/update_user_info");
		// Picking 男 is sent as sex 1, and city carries only the city name, without the province or
		// the district.
		assertEquals("陈大马 1 25 珠海", sent.get("name") + " " + sent.get("sex") + " " + sent.get("age") + " " + sent.get("city"));
		// A pause and resume makes the profile screen redraw, showing the saved values reached its
		// fragment.
		pc.pause().resume();
		assertProfile(pc.get().fragments.get(0).getView(), "陈大马", "男", "25", "珠海");
	}
}
