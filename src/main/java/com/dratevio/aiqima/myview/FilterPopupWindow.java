/*
 * Bottom-anchored popup with one wheel for picking either a start time or a race type, chosen by
 * the inUse code 3 or 4. The constructor inflates the layout, sizes the window to full screen
 * width, dims the host activity at once and fills the wheel for the chosen mode. On OK, the
 * wheel's selected index is looked up in the matching list, and the text is posted as a Message to
 * the host activity's mMsgHandler with what equal to the mode, so the handler can tell the two
 * apart.
 */
package com.dratevio.aiqima.myview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ly.lema.R;
import com.dratevio.aiqima.WheelView.WheelView;
import com.dratevio.aiqima.activity.ClubDetailsActivity;
import com.dratevio.aiqima.activity.ClubSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterPopupWindow extends PopupWindow {
	private int mInUse;
	private View conentView;

	Activity mContext;
	WheelView mWheel;
	WheelView mWhell1View2;
	private String mCurrentDate;
	List<String> mTime;
	List<String> mRaceType;
	JSONArray mJsonArray;
	JSONObject mJsonObj;
	private boolean scrolling = false;

	public FilterPopupWindow(Activity context, int inUse) {
		super();

		mContext = context;
		mInUse = inUse;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Only codes 3 and 4 inflate a layout, so the constructor needs one of them; both use the
		// same time_selector layout.
		if (mInUse == 3) // select time
		{
			conentView = inflater.inflate(R.layout.time_selector, null);
		} else if (mInUse == 4) {
			conentView = inflater.inflate(R.layout.time_selector, null);
		}

		int h = context.getWindowManager().getDefaultDisplay().getHeight();
		int w = context.getWindowManager().getDefaultDisplay().getWidth();

		this.setContentView(conentView);
		this.setWidth(w);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.update();

		// Dimming starts here rather than in showPopupWindow, so constructing the popup darkens
		// the activity even before it is shown.
		backgroundAlpha(0.7f);
		this.setAnimationStyle(R.style.race_filter_animation);
		// Closing by an outside touch or back also takes the dimming away.
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});

		View btnOk = conentView.findViewById(R.id.btn_ok);
		View btnCancel = conentView.findViewById(R.id.btn_cancel);
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (mInUse == 3) {
					// The wheel index lines up with mTime, e.g. index 2 gives "09:00", which
					// travels under the key "time".
					int p = mWheel.getSeletedIndex();
					String curTime = mTime.get(p);
					Message msg = Message.obtain();
					msg.what = 3;
					Bundle b = new Bundle();
					b.putString("time", curTime);

					msg.setData(b);

					// send message

					if (mContext instanceof ClubSearchActivity) {
						ClubSearchActivity activity = (ClubSearchActivity) mContext;
						activity.mMsgHandler.sendMessage(msg);
					} else if (mContext instanceof ClubDetailsActivity) {
						ClubDetailsActivity activity = (ClubDetailsActivity) mContext;
						activity.mMsgHandler.sendMessage(msg);
					}
				} else if (mInUse == 4) {
					int p = mWheel.getSeletedIndex();
					String type = mRaceType.get(p);
					Message msg = Message.obtain();
					msg.what = 4;
					Bundle b = new Bundle();
					b.putString("race_type", type);

					msg.setData(b);

					// send message

					ClubSearchActivity activity = (ClubSearchActivity) mContext;
					activity.mMsgHandler.sendMessage(msg);
				}

				dismiss();
				backgroundAlpha(1f);
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismiss();
				backgroundAlpha(1f);
			}
		});

		// The wheel is filled last; the OK handler reads mWheel and the list for the same mode.
		if (inUse == 3) {
			initTime();
		} else if (inUse == 4) {
			initRaceType();
		}
	}

	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0-1.0
		mContext.getWindow().setAttributes(lp);
	}

	public void showPopupWindow(View parent) {
		if (!this.isShowing()) {
			this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		} else {
			this.dismiss();
			backgroundAlpha(1f);
		}
	}

	/**
	 * Builds 19 half-hour slots from 08:00 to 17:00 inclusive, so index 0 is 08:00 and index 18 is
	 * 17:00.
	 */
	public void initTime() {
		mWheel = (WheelView) conentView.findViewById(R.id.wheel_time);

		mTime = new ArrayList<String>();
		mTime.add("08:00");
		mTime.add("08:30");
		mTime.add("09:00");
		mTime.add("09:30");
		mTime.add("10:00");
		mTime.add("10:30");
		mTime.add("11:00");
		mTime.add("11:30");
		mTime.add("12:00");
		mTime.add("12:30");
		mTime.add("13:00");
		mTime.add("13:30");
		mTime.add("14:00");
		mTime.add("14:30");
		mTime.add("15:00");
		mTime.add("15:30");
		mTime.add("16:00");
		mTime.add("16:30");
		mTime.add("17:00");

		mWheel.setOffset(1);
		mWheel.setItems(mTime);
	}

	public void initRaceType() {
		// Race types reuse the wheel_time view, since mode 4 inflates the same time_selector
		// layout.
		mWheel = (WheelView) conentView.findViewById(R.id.wheel_time);

		mRaceType = new ArrayList<String>();
		mRaceType.add("全部");
		mRaceType.add("沙圈");
		mRaceType.add("野骑");

		mWheel.setOffset(1);
		mWheel.setItems(mRaceType);
	}

}
