/*
 * Fixed-size centered popup for choosing one of three pay options, tracked in mPayType as 1, 2 or
 * 3. Tapping an option image marks it selected and the other two unselected, while OK and Cancel
 * both just restore the host window's opacity and close. While shown, the host activity is dimmed
 * to half opacity, and a dismiss listener undoes that however the popup closes. The context must
 * be an Activity for the dimming casts.
 */
package com.dratevio.aiqima.myview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ly.lema.R;

public class LoadingPopupWindow extends PopupWindow  implements  View.OnClickListener {
	Context mContext;
	ImageView mPayWeixin;
	ImageView mPayZhifubao;
	ImageView mPayBank;
	int mPayType;

	public LoadingPopupWindow(Context context) {
		super();

		mContext = context;
		// Starts at 1, the same value a tap on pay_weixin sets.
		mPayType = 1;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View  contentView = inflater.inflate(R.layout.dialog_pay_select, null);
		
		setContentView(contentView);
		mPayWeixin = (ImageView) contentView.findViewById(R.id.pay_weixin);
		mPayZhifubao = (ImageView) contentView.findViewById(R.id.pay_zhifubao);
		mPayBank = (ImageView) contentView.findViewById(R.id.pay_bank);
		mPayWeixin.setOnClickListener(this);
		mPayZhifubao.setOnClickListener(this);
		mPayBank.setOnClickListener(this);
		contentView.findViewById(R.id.btn_ok).setOnClickListener(this);
		contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
		// The size is fixed in pixels, 200 by 80, and is not scaled to the screen.
		setWidth(200);
		setHeight(80);

		setFocusable(true);
		setOutsideTouchable(true);

		update();
		// Closing by an outside touch or back also takes the dimming away.
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});
	}

	/**
	 * Toggles: the first call dims the host to 0.5 and shows the popup centered, and a call while
	 * it is showing closes it.
	 */
	public void showPopupWindow(View parent) {
		if (!this.isShowing()) {
			backgroundAlpha(0.5f);
			showAtLocation(parent, Gravity.CENTER, 0, 0);
		} else {
			backgroundAlpha(1f);
			this.dismiss();
		}
	}

	public void showAtLocation(View parent) {
		if (!this.isShowing()) {
			backgroundAlpha(0.5f);
			showAtLocation(parent, Gravity.CENTER, 0, 0);
		} else {
			backgroundAlpha(1f);
			this.dismiss();
		}
	}

	/**
	 * 设置添加屏幕的背景透明度
	 * 
	 * @param bgAlpha
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0-1.0
		((Activity) mContext).getWindow().setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		// Each pay case sets mPayType and repaints all three images, so exactly one shows the
		// selected drawable afterwards.
		switch (v.getId()) {
		case R.id.btn_ok:
			backgroundAlpha(1f);
			dismiss();
			break;
		case R.id.btn_cancel:
			backgroundAlpha(1f);
			dismiss();
			break;
		case R.id.pay_weixin:
			mPayType = 1;	
			mPayWeixin.setImageResource(R.drawable.selected);
			mPayZhifubao.setImageResource(R.drawable.unselect);
			mPayBank.setImageResource(R.drawable.unselect);
			break;
		case R.id.pay_zhifubao:
			mPayType = 2;
			mPayZhifubao.setImageResource(R.drawable.selected);
			mPayWeixin.setImageResource(R.drawable.unselect);
			mPayBank.setImageResource(R.drawable.unselect);
			break;
		case R.id.pay_bank:
			mPayType = 3;
			mPayBank.setImageResource(R.drawable.selected);			
			mPayWeixin.setImageResource(R.drawable.unselect);
			mPayZhifubao.setImageResource(R.drawable.unselect);
			break;
		default:
			break;		
	}		
}
}
