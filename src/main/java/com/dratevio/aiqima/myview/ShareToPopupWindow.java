/*
 * Shows a centred share chooser over an Activity and dims its window while the chooser is open.
 * Tapping the session entry or the timeline entry closes the popup and sends the handler a message
 * whose what is 0 or 1 respectively. Cancel only closes the popup. The dismiss listener restores
 * full window alpha on any dismissal.
 */
package com.dratevio.aiqima.myview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ly.lema.R;

/**
 * 分享到微信PopupWindow
 *
 */
public class ShareToPopupWindow extends PopupWindow implements View.OnClickListener{

    /**
     * Must be an Activity, since it is cast to reach the window manager and the window.
     */
    Context mContext;
    Handler mMsgHandler;

    View mViewShareToSession;
    View mViewShareToTimeline;

    public ShareToPopupWindow(Context context,Handler handler){
        mContext = context;
        mMsgHandler = handler;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE );

        View view = inflater.inflate(R.layout.dialog_share_to,null);

        int h = ((Activity)mContext).getWindowManager().getDefaultDisplay().getHeight();
        int w = ((Activity)mContext).getWindowManager().getDefaultDisplay().getWidth();

        this.setContentView(view);
        // The width is the screen width minus 100 pixels; for example, a 720-pixel screen gives
        // 620.
        this.setWidth(w - 100);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        ColorDrawable dw = new ColorDrawable(0x00000000);
        // The background is fully transparent, so only the inflated layout's own drawing is
        // visible.
        this.setBackgroundDrawable(dw);

        this.setAnimationStyle(R.style.race_filter_animation);

        View btnCancel = view.findViewById(R.id.btn_cancel);

        mViewShareToSession = view.findViewById(R.id.ll_share_weixin_session);
        mViewShareToTimeline = view.findViewById(R.id.ll_share_weixin_timeline);

        mViewShareToSession.setOnClickListener(this);
        mViewShareToTimeline.setOnClickListener(this);

        btnCancel.setOnClickListener(this);

        //pop dismiss监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dim on every dismissal path. That is what restores the window
                // after cancel, a re-toggle or an outside touch, since those paths do not reset
                // alpha themselves.
                backgroundAlpha(1.0f);
            }
        });
    }

    //显示PopupWindow
    public void showPopupWindow(View parent) {
        // This is a toggle: a call made while the popup is showing dismisses it and relies on the
        // dismiss listener to restore alpha.
        if (!this.isShowing()) {
            backgroundAlpha(0.5f);

            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    //显示PopupWindow
    public void showAtLocation(View parent) {
        if (!this.isShowing()) {
            backgroundAlpha(0.5f);

            // This resolves to PopupWindow's four-argument showAtLocation, not back to this
            // overload.
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    //设置背景透明度
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_share_weixin_session:
                backgroundAlpha(1.0f);
                dismiss();
                Message msg = Message.obtain();
                // what 0 marks the session entry and what 1 marks the timeline entry; no arg is
                // set, so the handler can tell the two apart only by what.
                msg.what = 0;
                mMsgHandler.sendMessage(msg);
                break;
            case R.id.ll_share_weixin_timeline:
                backgroundAlpha(1.0f);
                dismiss();
                // Reuses the msg variable declared in the previous case, which is still in scope
                // because all switch cases share one block.
                msg = Message.obtain();
                msg.what = 1;
                mMsgHandler.sendMessage(msg);
                break;

            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }
}
