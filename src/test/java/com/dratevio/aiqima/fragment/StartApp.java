/*
 * Drives SplashActivity through its three guide pages and the start button, follows the started
 * intent to MainActivity, then launches the splash a second time to show the later-launch path.
 * save lays out each window at 480x800 and draws it into a PNG, and texts gathers the tiles'
 * labels for the printout. The run mostly reports; its checks come from open's screen-class
 * assertion and waitFor's 20-second timeout.
 */
package com.dratevio.aiqima.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratevio.aiqima.activity.MainActivity;
import com.dratevio.aiqima.activity.SplashActivity;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the launcher would, against the server stand-in: the guide pages, the welcome
 * image, then MainActivity; prints what the Home tab shows and saves PNGs under target/screens/.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends LemaTestBase {

	@Test
	public void start() throws Exception {
		System.out.println("[start] server stand-in at " + System.getProperty("lema.server"));
		SplashActivity splash = open(SplashActivity.class, null);
		ViewPager guide = (ViewPager) splash.findViewById(R.id.pager_start);
		for (int i = 0; i < 3; i++) {
			// false skips the page animation, so the snapshot shows page i at once.
			guide.setCurrentItem(i, false);
			save(splash, "guide" + (i + 1));
		}
		// button1 leaves the guide for the welcome image; the move to MainActivity comes later on
		// a delayed post.
		splash.findViewById(R.id.button1).performClick();
		save(splash, "welcome");
		MainActivity main = toMain(splash);
		HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
		// The wait ends at the first banner URL, and the extra 1.5 s lets further answers arrive
		// before the tiles are read and the screen is saved.
		waitFor(() -> home.bannerUrls.size() > 0);
		idle(1500);
		System.out.println("[start] Home banners: " + home.bannerUrls);
		int[] tiles = { R.id.ll_nav_mall, R.id.ll_beginner, R.id.ll_race_book, R.id.ll_news, R.id.ll_horse_study, R.id.ll_rider_group };
		for (int id : tiles)
			System.out.println("[start] Home tile: " + texts(home.createView.findViewById(id)));
		save(main, "main_home");

		// A second launch in the same test sees what the first stored, so the guide should be
		// skipped; the printout says which happened.
		SplashActivity again = open(SplashActivity.class, null);
		System.out.println("[start] later launch: guide " + (again.findViewById(R.id.pager_start).getVisibility() == View.VISIBLE ? "shown" : "skipped"));
		save(again, "welcome_later");
		save(toMain(again), "main_later");
	}

	private MainActivity toMain(Activity splash) {
		// Advances the main looper's clock by 2 s so the splash's delayed start of MainActivity
		// runs.
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		return (MainActivity) open(MainActivity.class, next);
	}

	/**
	 * Concatenates the text of every TextView under v, depth first and without separators; a view
	 * that is neither a TextView nor a ViewGroup adds nothing.
	 */
	private static String texts(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText().toString();
		StringBuilder sb = new StringBuilder();
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}

	private static void save(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		// Measuring and laying out at exactly 480x800 makes the drawing match the bitmap's size.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		// The screens.dir property overrides the output folder, and mkdirs leaves an existing
		// folder as it is.
		File dir = new File(System.getProperty("screens.dir", "target/screens"));
		dir.mkdirs();
		File png = new File(dir, name + ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("[start] screen " + png);
	}
}
