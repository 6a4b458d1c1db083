package com.dratevio.aiqima.activity;

import java.util.Comparator;

import com.dratevio.aiqima.model.ClubSummary;

class ClubPriceComparator implements Comparator {

	final ClubListActivity activity;
	private final boolean ascending;

	ClubPriceComparator(ClubListActivity activity, boolean ascending) {
		this.activity = activity;
		this.ascending = ascending;
	}

	public int comparePrice(ClubSummary clubSummary1,
			ClubSummary clubSummary2) {
		// Same scheme as ClubDistanceComparator, applied to getMinPrice(). Ascending puts lower prices first
		// and descending puts higher first; equal prices compare as 0.
		int i = 1;
		if (ascending) {
			if (clubSummary1.getMinPrice() <= clubSummary2.getMinPrice()) {
				i = clubSummary1.getMinPrice() != clubSummary2.getMinPrice() ? -1 : 0;
			}
		} else {
			if (clubSummary1.getMinPrice() >= clubSummary2.getMinPrice()) {
				i = clubSummary1.getMinPrice() != clubSummary2.getMinPrice() ? -1 : 0;
			}
		}
		return i;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		return comparePrice((ClubSummary) obj1, (ClubSummary) obj2);
	}
}
