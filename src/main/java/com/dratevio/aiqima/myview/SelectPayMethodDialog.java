/*
 * Lets the user confirm a payment method in an activity shown as a dialog, and hands the choice to
 * a handler picked from the launching intent. onCreate must pick that handler before initViews
 * wires up the buttons. An intent with the continue-payment action gets a PayResultHandler for an
 * existing order, and any other intent gets a WxPayResultHandler built from the order URL, order
 * type and coupon. Confirming sends the chosen type in a message and closes; cancelling closes
 * with a slide-out animation.
 */
package com.dratevio.aiqima.myview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.ly.lema.PayResultHandler;
import com.ly.lema.R;
import com.ly.lema.WxPayResultHandler;
import com.dratevio.aiqima.activity.BaseActivity;

/**
 * 选择支付方式的对话框
 */
public class SelectPayMethodDialog extends BaseActivity implements
		View.OnClickListener {

	/**
	 * 支付方式，1为微信
	 */
	private int payType = 1;

	/**
	 * 处理支付结果的handler
	 */
	private Handler resultHandler;
	private ImageView weixinIcon;

	private void initViews() {
		View btnOk = findViewById(R.id.btn_ok);
		View btnCancle = findViewById(R.id.btn_cancel);
		weixinIcon = (ImageView) findViewById(R.id.pay_weixin);
		weixinIcon.setOnClickListener(this);
		btnOk.setOnClickListener(this);
		btnCancle.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 确定按钮
		case R.id.btn_ok:
			// The handler receives what 1110 with the pay type in arg1. The message is queued, so
			// it is handled after this click returns and after finish has been requested.
			Message msg = Message.obtain();
			msg.what = 1110;
			msg.arg1 = payType;
			resultHandler.sendMessage(msg);
			finish();
			break;
		// 取消按钮
		case R.id.btn_cancel:
			//销毁Activity
			finish();
			//退出时向下滑出
			this.overridePendingTransition(0, R.anim.out_to_bottom);
			break;
		// 微信
		case R.id.pay_weixin:
			// Weixin is the only option here and payType already defaults to 1, so this mainly
			// marks the icon as selected.
			payType = 1;
			this.weixinIcon.setImageResource(R.drawable.selected);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_pay_select);
		final Intent intent = getIntent();
		// Both branches read from these extras, so the launching intent must carry them.
		final Bundle data = intent.getExtras();
		// 如果是继续支付
		if ("com.dratevio.aiqima.intent.goonpay".equals(intent.getAction())) {
			// Absent keys read as 0 from the Bundle, and orderUrl reads as null.
			int orderType = data.getInt("orderType");
			long orderId = data.getLong("orderId");
			resultHandler = new PayResultHandler(this, orderType, orderId);

		} else {
			String orderUrl = data.getString("orderUrl");
			int orderType = data.getInt("orderType");
			int coupon_id = data.getInt("coupon_id");
			// 设置支付结果处理
			resultHandler = new WxPayResultHandler(this, orderUrl, orderType,
					coupon_id);

		}
		initViews();
	}

}
