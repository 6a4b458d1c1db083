/*
 * Shows a centred payment-method chooser over an Activity and dims the Activity window while it is
 * open. Clicking one of the three method images stores a code of 1, 2 or 3 in mPayType and swaps
 * the selected and unselect images so that only that image looks chosen. OK then sends message
 * 1110 to the handler given at construction, with that code in arg1. Every dismissal, including an
 * outside touch, restores full window alpha through the dismiss listener.
 */
package com.dratevio.aiqima.myview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ly.lema.R;

/**
 * 选择支付类型Dialog
 * 微信支付
 * 支付宝支付
 * 银联卡支付
 */
public class PaySelectPopupWindow extends PopupWindow implements View.OnClickListener{

    //选择的支付类型
    int mPayType;
    /**
     * Must be an Activity, because the constructor and backgroundAlpha cast it to reach the window
     * manager and the window.
     */
    Context mContext;
    /**
     * Receives the confirm message that onClick sends when OK is pressed.
     */
    Handler mMsgHandler;
    //微信支付Image View
    ImageView mPayWeixin;
    //支付宝支付ImageView
    ImageView mPayZhifubao;
    //银行卡支付ImageView
    ImageView mPayBank;

    public PaySelectPopupWindow(Context context,Handler handler){
        mContext = context;
        mMsgHandler = handler;

        // Starts on code 1, the same code a pay_weixin click sets, so pressing OK without choosing
        // anything sends 1.
        mPayType = 1;

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE );
        View view = inflater.inflate(R.layout.dialog_pay_select,null);

        int h = ((Activity)mContext).getWindowManager().getDefaultDisplay().getHeight();
        int w = ((Activity)mContext).getWindowManager().getDefaultDisplay().getWidth();

        this.setContentView(view);
        // The width is the screen width less 100 pixels; for example, a 1080-pixel-wide display
        // gives a 980-pixel popup.
        this.setWidth(w - 100);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        this.setAnimationStyle(R.style.race_filter_animation);

        View btnOk = view.findViewById(R.id.btn_ok);
        View btnCancel = view.findViewById(R.id.btn_cancel);

        mPayWeixin = (ImageView)view.findViewById(R.id.pay_weixin);
        mPayWeixin.setOnClickListener(this);

        mPayZhifubao = (ImageView)view.findViewById(R.id.pay_zhifubao);
        mPayZhifubao.setOnClickListener(this);

        mPayBank = (ImageView)view.findViewById(R.id.pay_bank);
        mPayBank.setOnClickListener(this);

        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        //pop dismiss监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including outside touches and the back key, so the dim
                // set when showing is undone even when neither OK nor cancel is used.
                backgroundAlpha(1.0f);
            }
        });
    }

    //显示PopupWindow
    public void showPopupWindow(View parent) {
        // This is a toggle: a call made while the popup is showing dismisses it instead of showing
        // it again.
        if (!this.isShowing()) {
            backgroundAlpha(0.5f);

            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            backgroundAlpha(1.0f);
            this.dismiss();
        }
    }

    //显示PopupWindow
    public void showAtLocation(View parent) {
        if (!this.isShowing()) {
            backgroundAlpha(0.5f);

            // This resolves to PopupWindow's four-argument showAtLocation, not to this
            // one-argument overload, so there is no recursion.
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            backgroundAlpha(1.0f);
            this.dismiss();
        }
    }

    //设置背景透明度
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        // Applies to the whole Activity window: 0.5 dims it while the popup is shown and 1.0
        // restores it.
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_ok:
                //发送支付请求
                backgroundAlpha(1.0f);
                // The popup is closed first, then the handler is sent the message that carries the
                // current mPayType in arg1.
                dismiss();
                Message msg = Message.obtain();
                msg.what = 1110;
                msg.arg1 = mPayType;
                mMsgHandler.sendMessage(msg);
                break;

            case R.id.btn_cancel:
                backgroundAlpha(1.0f);
                dismiss();
                break;

            case R.id.pay_weixin:
                // Each method case sets its own code and marks only its own image as selected, so
                // the visible choice always matches mPayType.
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
        }

    }

}
