/*
 * Entry splash with a one-time guide. On first launch the "isUsed" preference is set to true at
 * once and three guide images are shown in a ViewPager. Every later launch hides the pager and
 * goes straight to showWelcome, which shows the welcome image and progress bar and posts a
 * SplashToMainRunnable after 2000 ms. From the guide, showWelcome is reached by onClick or by
 * overscrolling past the last page, and back presses are ignored throughout.
 */
package com.dratevio.aiqima.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.support.v4.widget.EdgeEffectCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ly.lema.R;
import com.dratevio.aiqima.util.BitmapUtil;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity implements OnPageChangeListener {

	private ImageView welcomeView;
	private ViewPager pager;
	private Button skipButton;
	private ProgressBar progressBar;
	private EdgeEffectCompat edgeEffect;

	List<ImageView> pages = new ArrayList<ImageView>();

	private void addGuidePages() {
		ImageView iv = new ImageView(this);
		iv.setImageBitmap(BitmapUtil.readBitmap(this, R.drawable.start01));
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		pages.add(iv);
		iv = new ImageView(this);
		iv.setImageBitmap(BitmapUtil.readBitmap(this, R.drawable.start02));
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		pages.add(iv);
		iv = new ImageView(this);
		iv.setImageBitmap(BitmapUtil.readBitmap(this, R.drawable.start03));
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		pages.add(iv);
	}

	private void initPager() {

		addGuidePages();

		SplashPagerAdapter adapter = new SplashPagerAdapter(this);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(this);
		// getDeclaredField only finds fields declared on the pager's exact runtime class. If the
		// lookup fails, edgeEffect stays null, overscroll never triggers showWelcome, and only
		// onClick leaves the guide.
		try {
			// Grab the pager's right edge effect to detect overscrolling past the last page
			Field field = pager.getClass().getDeclaredField("mRightEdge");
			if (field != null) {
				field.setAccessible(true);
				edgeEffect = (EdgeEffectCompat) field.get(pager);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void showWelcome() {
		welcomeView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		welcomeView.setImageBitmap(BitmapUtil.readBitmap(this,
				R.drawable.welcome_page_aiqima));
		new Handler()
				.postDelayed(new SplashToMainRunnable(this),
						2000);
	}

	@Override
	public void onBackPressed() {

	}

	public void onClick(View v) {
		showWelcome();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		skipButton = (Button) findViewById(R.id.button1);
		welcomeView = (ImageView) findViewById(R.id.iv_welcome);
		pager = (ViewPager) findViewById(R.id.pager_start);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		if (SharedPrefsUtil.getBoolean(this, "isUsed", false)) {
			pager.setVisibility(View.GONE);
			showWelcome();
		} else {
			// The flag is written before the guide is finished, so a guide interrupted by closing
			// the app is not shown again.
			SharedPrefsUtil.putBoolean(this, "isUsed", true);
			initPager();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// An unfinished right edge effect means the user is dragging past the last page. Checking
		// it on scroll-state changes turns that pull into the exit from the guide.
		if (edgeEffect != null && !edgeEffect.isFinished()) {
			showWelcome();
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Position 2 is the third and last page added by addGuidePages, and the skip button shows
		// only there.
		if (position == 2) {
			skipButton.setVisibility(View.VISIBLE);
		} else {
			skipButton.setVisibility(View.GONE);
		}
	}
}
