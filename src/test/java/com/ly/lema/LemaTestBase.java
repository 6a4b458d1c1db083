package com.ly.lema;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratevio.aiqima.activity.LoginActivity;
import com.dratevio.aiqima.activity.MainActivity;
import com.dratevio.aiqima.fragment.MineFragment;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import com.ly.lema.stub.LemaServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the app against the server stand-in (in-process, on a free loopback port). */
@RunWith(RobolectricTestRunner.class)
public abstract class LemaTestBase {

	@BeforeClass
	public static void startServer() {
		LemaServer.start();
	}

	/** Waits for the start-up get_user_info of the Application, so its answer can't land mid-test. */
	@Before
	public void settleStart() {
		waitFor(() -> LemaServer.lastRequest("/api/get_user_info") != null);
		idle(300);
		LemaApplication.isLoggedIn = false;
		LemaApplication.userSession = null;
		LemaApplication.activityStack.clear();
	}

	/** Drops what outlives a test in static fields: the server's state, the last fix, the cached preferences. */
	@After
	public void resetServer() throws Exception {
		LemaServer.reset();
		LemaApplication.currentLocation = null;
		Field prefs = SharedPrefsUtil.class.getDeclaredField("prefs");
		prefs.setAccessible(true);
		prefs.set(null, null);
	}

	/** Logs in through the login screen and waits for the session (LemaApplication.userSession). */
	protected static LoginActivity logIn(String tel, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.edt_userid)).setText(tel);
		((EditText) login.findViewById(R.id.edt_password)).setText(password);
		login.findViewById(R.id.btn_login).performClick();
		waitFor(() -> LemaApplication.userSession != null);
		return login;
	}

	protected static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	protected static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	/** Builds and shows the screen for the intent (null: none), checking the screen the intent names. */
	protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
		if (intent != null && intent.getComponent() != null)
			assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Opens the screen that `from` started last. */
	protected static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return open(screen, started);
	}

	/** Taps the Mine tab (the session must be there) and returns its fragment. */
	protected static MineFragment mineTab(MainActivity main) {
		main.findViewById(R.id.rb_mine).performClick();
		assertEquals(2, ((ViewPager) main.findViewById(R.id.layout_content)).getCurrentItem());
		idle(100);
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof MineFragment)
				return (MineFragment) f;
		throw new AssertionError("no Mine tab");
	}

	/** Runs the main looper until the condition holds (HTTP answers arrive on other threads); fails after 20 s. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
			idle(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper for a while, letting answers in flight arrive. */
	protected static void idle(long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		} while (System.currentTimeMillis() < end);
	}
}
