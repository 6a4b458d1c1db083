/*
 * Each click switches the list to price sorting. It greys the distance icon and label, sorts by
 * price using the current sortAscending, highlights the price icon and label, flips the flag and
 * messages the handler to refresh.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

import com.ly.lema.R;

class SortByPriceClickListener implements View.OnClickListener {
	final ClubListActivity activity;

	SortByPriceClickListener(ClubListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.distanceOrderIcon
				.setBackgroundResource(R.drawable.jiaotouchaoshanghei);
		activity.distanceSortView.setTextColor(activity.getResources().getColor(
				R.color.durk_gray));
		// The flag is the same one the distance button uses, so switching buttons continues the
		// alternation. For example, true sorts with true, shows jiantouchaoshanglv and stores
		// false.
		if (!activity.sortAscending) {
			activity.sortByPrice(activity.sortAscending);
			activity.priceOrderIcon
					.setBackgroundResource(R.drawable.jiantouchaoxialv);
			activity.priceSortView.setTextColor(activity.getResources()
					.getColor(R.color.main_theme));
			activity.sortAscending = true;
			activity.handler.sendEmptyMessage(0);
		} else {
			activity.sortByPrice(activity.sortAscending);
			activity.priceOrderIcon
					.setBackgroundResource(R.drawable.jiantouchaoshanglv);
			activity.priceSortView.setTextColor(activity.getResources()
					.getColor(R.color.main_theme));
			activity.sortAscending = false;
			activity.handler.sendEmptyMessage(0);
		}
	}
}
