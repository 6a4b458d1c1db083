/*
 * Each click switches the list to distance sorting. It greys the price icon and label, sorts by
 * distance using the current sortAscending, and highlights the distance icon and label. It then
 * flips sortAscending and messages the handler to refresh the list.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

import com.ly.lema.R;

class SortByDistanceClickListener implements View.OnClickListener {
	final ClubListActivity activity;

	SortByDistanceClickListener(ClubListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.priceOrderIcon
				.setBackgroundResource(R.drawable.jiaotouchaoshanghei);
		activity.priceSortView.setTextColor(activity.getResources().getColor(
				R.color.durk_gray));
		// sortAscending is shared with SortByPriceClickListener, so the direction keeps
		// alternating across both buttons. For example, false sorts with false, shows
		// jiantouchaoxialv and stores true for the next click.
		if (!activity.sortAscending) {
			activity.sortByDistance(activity.sortAscending);
			activity.distanceOrderIcon
					.setBackgroundResource(R.drawable.jiantouchaoxialv);
			activity.distanceSortView.setTextColor(activity.getResources()
					.getColor(R.color.main_theme));
			activity.sortAscending = true;
			activity.handler.sendEmptyMessage(0);
		} else {
			activity.sortByDistance(activity.sortAscending);
			activity.distanceOrderIcon
					.setBackgroundResource(R.drawable.jiantouchaoshanglv);
			activity.distanceSortView.setTextColor(activity.getResources()
					.getColor(R.color.main_theme));
			activity.sortAscending = false;
			activity.handler.sendEmptyMessage(0);
		}
	}
}
