/*
 * Click listener for the size cells built by GoodsColorHandler. Among the ids in sizeList it
 * checks only the clicked cell and unchecks the rest. It then records that cell's text as the
 * selected size and the matching spec's goods item id.
 */
package com.dratevio.aiqima.activity;

import android.view.View;
import android.widget.CheckedTextView;

import com.dratevio.aiqima.model.Order;

class GoodsColorClickListener implements View.OnClickListener {
	GoodsColorClickListener(GoodsColorHandler handler) {
		this.handler = handler;
	}

	final GoodsColorHandler handler;

	@Override
	public void onClick(View v) {
		for (int i = 0; i < handler.activity.sizeList
				.size(); i++) {
			if (((Integer) handler.activity.sizeList.get(i)).intValue() != ((CheckedTextView) v)
					.getId()) {
				((CheckedTextView) handler.activity
						.findViewById((Integer) handler.activity.sizeList
								.get(i))).setChecked(false);
			} else {
				((CheckedTextView) handler.activity
						.findViewById((Integer) handler.activity.sizeList
								.get(i))).setChecked(true);
				handler.activity.selectedSize = (String) ((CheckedTextView) v).getText();
				// Cell ids are built as spec index + 1000 + spareIndex, so subtracting both
				// recovers the index into specs. For example, spareIndex 2 and id 1007 select
				// specs[5].
				handler.activity.goodsItemId = ((Order) handler.activity.specs
						.get(v.getId() - 1000 - handler.activity.spareIndex)).getGiId();
			}
		}
	}
}
