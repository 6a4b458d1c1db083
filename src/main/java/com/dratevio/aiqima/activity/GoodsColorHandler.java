/*
 * Rebuilds the size choices for a colour whenever a message arrives with "color" and "tag" in its
 * data. It clears the old cells, then walks the activity's specs. A spec of that colour with an
 * empty size hides the size section and selects that item directly. Otherwise each matching spec
 * becomes a checkable cell wired to GoodsColorClickListener. The first six cells go in the first
 * row and later ones in the second, and a default size is checked in some cases.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.ly.lema.R;
import com.dratevio.aiqima.model.Order;
import com.dratevio.aiqima.util.LogUtil;

class GoodsColorHandler extends Handler {
	GoodsColorHandler(GoodsDetailsActivity activity) {
		this.activity = activity;
	}

	final GoodsDetailsActivity activity;

	@Override
	public void handleMessage(Message msg) {
		// Resetting first means a size picked under the previous colour never carries over to the
		// new one.
		activity.selectedSize = "";
		activity.sizeList.clear();
		activity.sizesLayout
				.removeAllViews();
		activity.sizesTwoLayout.removeAllViews();
		Bundle bundle = msg.getData();
		activity.selectedColor = bundle.getString("color");
		// The tag is the colour's index. It is folded into each cell id so that ids differ between
		// colours.
		activity.spareIndex = bundle.getInt("tag");
		if (activity.selectedColor != null) {
			for (int i = 0; i < activity.specs.size(); i++) {
				activity.spec = (Order) activity.specs.get(i);
				// Once an empty-size spec of this colour is found, the method returns at once with
				// goodsItemId taken from it, and no default selection is made.
				if (activity.selectedColor.equals(activity.spec.getColor()) && "".equals(activity.spec.getSize())) {
					activity.sizesAllLayout.setVisibility(View.GONE);
					activity.goodsItemId = activity.spec
							.getGiId();
					return;
				}
				if (activity.selectedColor.equals(activity.spec
						.getColor())) {
					CheckedTextView sizeText = new CheckedTextView(
							activity);
					// The id is spec index + 1000 + spareIndex. For example, spec 3 under colour
					// index 1 gets 1004, and the click listener reverses this to find the spec.
					sizeText.setId(i + 1000
							+ activity.spareIndex);
					sizeText.setClickable(true);
					sizeText.setFocusable(true);
					sizeText.setOnClickListener(new GoodsColorClickListener(
							GoodsColorHandler.this));
					sizeText.setText(activity.spec.getSize());
					sizeText.setTextSize(12);
					sizeText.setTextColor(activity.getResources().getColor(
							R.color.light_black));
					sizeText.setGravity(Gravity.CENTER);
					sizeText.setBackgroundResource(R.drawable.selector_goods_color_bg);
					// Cell size and margin are converted from dip: a 42 by 25 cell with a 10 dip
					// left margin.
					int cellWidth = GoodsDetailsActivity.dipToPx(activity, 42);
					int cellHeight = GoodsDetailsActivity.dipToPx(activity, 25);
					int margin = GoodsDetailsActivity.dipToPx(activity, 10);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							cellWidth, cellHeight);
					params.setMargins(margin, 0, 0, 0);
					sizeText.setLayoutParams(params);
					// sizeList.size() counts the cells already placed. Cells 0 to 5 fill the first
					// row, and the seventh cell onward goes to the second row, which is made
					// visible only then.
					if (activity.sizeList.size() >= 6) {
						activity.sizesTwoLayout.setVisibility(View.VISIBLE);
						activity.sizesTwoLayout.addView(sizeText);
					} else {
						activity.sizesLayout.addView(sizeText);
					}
					activity.sizeList.add(sizeText.getId());
				}
			}
			if (activity.sizeList.size() > 0) {
				// A default is checked when selectedColor is the same String object as the first
				// colour name, or when the colour has exactly one size. Otherwise the user must
				// choose.
				if (activity.selectedColor == activity.colorNames
						.get(0) || activity.sizeList.size() == 1) {
					int first = (Integer) activity.sizeList.get(0);
					((CheckedTextView) activity
							.findViewById(first))
							.setChecked(true);
					// The first cell's id is reversed back to its spec index, so the size and item
					// id come from the spec that created that cell.
					activity.selectedSize = ((Order) activity.specs.get(first - 1000 - activity.spareIndex))
							.getSize();
					activity.goodsItemId = ((Order) activity.specs.get(first - 1000 - activity.spareIndex))
							.getGiId();
				}
			}
		}
		LogUtil.log("TAG", "sizecount=" + activity.sizeList.size());
	}
}
