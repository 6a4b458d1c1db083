/*
 * Gender picker. Tapping male or female returns result code 74 with a "gender" extra of 1 or 0,
 * then closes with a slide-out animation.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.ly.lema.R;

public class chooseGenderActivity extends BaseActivity implements
		View.OnClickListener {

	private Intent resultIntent;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_male:
			resultIntent.putExtra("gender", 1);
			setResult(74, resultIntent);
			this.finish();
			overridePendingTransition(0, R.anim.out_to_bottom);
			break;
		case R.id.tv_female:
			resultIntent.putExtra("gender", 0);
			setResult(74, resultIntent);
			this.finish();
			overridePendingTransition(0, R.anim.out_to_bottom);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_choose_gender);
		resultIntent = new Intent();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches not consumed by a child view reach here and dismiss the screen without
		// setResult, so the caller gets the default cancelled result.
		this.finish();
		overridePendingTransition(0, R.anim.out_to_bottom);
		return true;
	}

}
