/*
 * Asks the user where to share and reports the choice to the caller as the int extra where in a
 * RESULT_OK intent. onCreate presets where to 0, so leaving by cancel, back or a touch outside the
 * content still returns RESULT_OK with 0. The four share targets return 1 to 4, in the order
 * wechat, wx, qq, sina.
 */
package com.dratevio.aiqima.myview;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.ly.lema.R;
import com.dratevio.aiqima.activity.BaseActivity;

public class ShareDialog extends BaseActivity implements View.OnClickListener{

	private Intent resultIntent=new Intent();
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//取消
		case R.id.btn_cancle:
			this.finish();
			// Uses no enter animation, and the dialog slides out downward.
			this.overridePendingTransition(0, R.anim.out_to_bottom);
			break;
		case R.id.ll_wechat:
			// putExtra replaces the preset 0, and setResult comes before finish so that the caller
			// receives this value.
			resultIntent.putExtra("where", 1);
			this.setResult(RESULT_OK, resultIntent);
			this.finish();
			this.overridePendingTransition(0, R.anim.out_to_bottom);
			break;
		case R.id.ll_wx:
			resultIntent.putExtra("where", 2);
			this.setResult(RESULT_OK, resultIntent);
			this.finish();
			this.overridePendingTransition(0, R.anim.out_to_bottom);
			break;
		case R.id.ll_qq:
			resultIntent.putExtra("where", 3);
			this.setResult(RESULT_OK, resultIntent);
			this.finish();
			this.overridePendingTransition(0, R.anim.out_to_bottom);
			break;
        case R.id.ll_sina:
        	resultIntent.putExtra("where", 4);
			this.setResult(RESULT_OK, resultIntent);
			this.finish();
			this.overridePendingTransition(0, R.anim.out_to_bottom);
			break;
		default:
			break;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_share);
		resultIntent.putExtra("where", 0);
		this.setResult(RESULT_OK, resultIntent);
	}
	
	/**
	 * Activity.onTouchEvent only sees touches that no view consumed, such as taps outside the
	 * dialog content; any such touch closes the dialog with the preset result.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		this.finish();
	    this.overridePendingTransition(0, R.anim.out_to_bottom);
		return true;
	}
}
