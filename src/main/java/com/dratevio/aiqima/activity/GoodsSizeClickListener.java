/*
 * Click listener for the colour cells. The clicked cell, matched by id against colorIds, is
 * checked and all others are unchecked. The colour name at the same index becomes selectedColor
 * and is sent with that index as "tag" to the activity's handler, which rebuilds the sizes.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

class GoodsSizeClickListener implements View.OnClickListener {
	GoodsSizeClickListener(GoodsDetailsActivity activity) {
		this.activity = activity;
	}

	final GoodsDetailsActivity activity;

	@Override
	public void onClick(View v) {
		for (int i = 0; i < activity.colorIds
				.size(); i++) {
			if (activity.colorIds.get(i).intValue() != ((CheckedTextView) v)
					.getId()) {
				((CheckedTextView) activity
						.findViewById(activity.colorIds
								.get(i)))
						.setChecked(false);
			} else {
				((CheckedTextView) activity
						.findViewById(activity.colorIds
								.get(i)))
						.setChecked(true);
				// colorIds and colorNames are read with the same index i, so the two lists must
				// stay in the same order.
				activity.selectedColor = (String) activity.colorNames
						.get(i);
				Message message = Message.obtain();
				Bundle bundle = new Bundle();
				// Passing the index as the tag keeps size cell ids distinct between colours.
				bundle.putInt("tag", i);
				bundle.putString("color",
						(String) activity.colorNames.get(i));
				message.setData(bundle);
				activity.handler.sendMessage(message);
			}
		}
	}
}
