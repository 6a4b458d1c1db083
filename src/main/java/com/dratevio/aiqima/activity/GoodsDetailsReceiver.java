/*
 * On the goods-items broadcast it stores the spec list, has the activity collect colour names and
 * show the colour options, then preselects the first colour. That colour's cell is checked and a
 * message with tag 0 and the colour name goes to the handler, which builds the size cells.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.CheckedTextView;

import com.dratevio.aiqima.model.Order;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.util.List;

class GoodsDetailsReceiver extends BroadcastReceiver {
	GoodsDetailsReceiver(GoodsDetailsActivity activity) {
		this.activity = activity;
	}

	final GoodsDetailsActivity activity;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!intent.hasExtra("mItems")) // another screen's payload on the shared action
			return;
		try {
			// The cast is unchecked. Any exception in the steps below is logged and the remaining
			// steps are skipped.
			activity.specs = (List<Order>) intent.getSerializableExtra("mItems");
			activity.collectColors();
			LogUtil.log("TAG", "colors=" + activity.colorNames.toString());
			activity.showColorOptions();
			// With no colours, nothing is preselected and no size cells are built.
			if (activity.colorIds.size() > 0) {
				((CheckedTextView) activity.findViewById(activity.colorIds.get(0))).setChecked(true);
				activity.selectedColor = (String) activity.colorNames.get(0);
				Message message = Message.obtain();
				Bundle bundle = new Bundle();
				// Tag 0 matches the index of colorNames.get(0), and the handler folds it into the
				// size cell ids.
				bundle.putInt("tag", 0);
				bundle.putString("color", (String) activity.colorNames.get(0));
				message.setData(bundle);
				activity.handler.sendMessage(message);
			}
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	}
}
