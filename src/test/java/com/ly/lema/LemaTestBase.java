package com.ly.lema;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dratevio.aiqima.activity.LoginActivity;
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
