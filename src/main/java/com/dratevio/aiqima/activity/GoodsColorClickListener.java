package com.dratevio.aiqima.activity;

import android.view.View;
import android.widget.CheckedTextView;

import com.dratevio.aiqima.model.Order;

class GoodsColorClickListener implements View.OnClickListener {
	GoodsColorClickListener(GoodsColorHandler adapter) {
		this.adapterHolder = adapter;
	}

	final GoodsColorHandler adapterHolder;

	@Override
	public void onClick(View v) {
		for (int i = 0; i < adapterHolder.activity.sizeList
				.size(); i++) {
			if (((Integer) adapterHolder.activity.sizeList.get(i)).intValue() != ((CheckedTextView) v)
					.getId()) {
				((CheckedTextView) adapterHolder.activity
						.findViewById((Integer) adapterHolder.activity.sizeList
								.get(i))).setChecked(false);
			} else {
				((CheckedTextView) adapterHolder.activity
						.findViewById((Integer) adapterHolder.activity.sizeList
								.get(i))).setChecked(true);
				adapterHolder.activity.selectedSize = (String) ((CheckedTextView) v).getText();
				adapterHolder.activity.goodsItemId = ((Order) adapterHolder.activity.specs
						.get(v.getId() - 1000 - adapterHolder.activity.spareIndex)).getGiId();
			}
		}
	}
}
