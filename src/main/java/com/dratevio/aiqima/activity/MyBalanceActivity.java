/*
 * Shows the gold balance page. The recharge and exchange rows are sized from the screen width, and
 * each recharge option only shows a "not yet open" toast. initViews computes the row height as the
 * width of one of four equal buttons separated by five margins.
 */
package com.dratevio.aiqima.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.lema.R;

/**
 * 我的金币
 */
public class MyBalanceActivity extends BaseActivity {
	private LinearLayout rechargeLayout;
	private LinearLayout exchangeLayout;

	/**
	 * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncating,
	 * which rounds to the nearest pixel. For example, density 1.5 and 7 dp give 10.5 + 0.5 = 11.
	 */
	public static int dpToPx(Context context, int dp) {
		return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		((TextView) findViewById(R.id.activity_title)).setText("我的金币");
		rechargeLayout = (LinearLayout) findViewById(R.id.ll_recharge);
		exchangeLayout = (LinearLayout) findViewById(R.id.ll_exchange);
		int width = getWindowManager().getDefaultDisplay().getWidth();
		int tv_margin = MyBalanceActivity.dpToPx(MyBalanceActivity.this, 10);
		// Four equal columns with five 10 dp gaps. For example, a 1080 px width at density 3 gives
		// a 30 px margin and (1080 - 150) / 4 = 232 px, which becomes each row's height.
		int startBtn_width = (width - 5 * tv_margin) / 4;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, startBtn_width);// 通过父容器的LayoutParams生成的适合父容器的布局参数
		// Left, top and right margins only, so the rows stack without a bottom gap.
		params.setMargins(tv_margin, tv_margin, tv_margin, 0);
		rechargeLayout.setLayoutParams(params);
		// Both rows share the same LayoutParams object, so they get identical size and margins.
		exchangeLayout.setLayoutParams(params);
	}

	/**
	 * 返回按钮点击及充值选项点击
	 * 
	 * @param v
	 */
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.go_back:
			this.finish();
			break;
		// Every gold and coupon amount takes the same path: a short toast and nothing else.
		case R.id.tv_gold_20:
			Toast.makeText(MyBalanceActivity.this, "暂未开放", Toast.LENGTH_SHORT)
					.show();
			break;
		case R.id.tv_gold_50:
			Toast.makeText(MyBalanceActivity.this, "暂未开放", Toast.LENGTH_SHORT)
					.show();
			break;
		case R.id.tv_gold_100:
			Toast.makeText(MyBalanceActivity.this, "暂未开放", Toast.LENGTH_SHORT)
					.show();
			break;
		case R.id.tv_gold_200:
			Toast.makeText(MyBalanceActivity.this, "暂未开放", Toast.LENGTH_SHORT)
					.show();
			break;
		case R.id.tv_coupon_20:
			Toast.makeText(MyBalanceActivity.this, "暂未开放", Toast.LENGTH_SHORT)
					.show();
			break;
		case R.id.tv_coupon_50:
			Toast.makeText(MyBalanceActivity.this, "暂未开放", Toast.LENGTH_SHORT)
					.show();
			break;
		case R.id.tv_coupon_100:
			Toast.makeText(MyBalanceActivity.this, "暂未开放", Toast.LENGTH_SHORT)
					.show();
			break;
		case R.id.tv_coupon_200:
			Toast.makeText(MyBalanceActivity.this, "暂未开放", Toast.LENGTH_SHORT)
					.show();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_balance);
		initViews();
	}
}
