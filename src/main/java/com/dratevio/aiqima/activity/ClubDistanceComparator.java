package com.dratevio.aiqima.activity;

import java.util.Comparator;

import com.dratevio.aiqima.model.ClubSummary;

class ClubDistanceComparator implements Comparator {

	final ClubListActivity activity;
	private final boolean ascending;

	ClubDistanceComparator(ClubListActivity activity, boolean ascending) {
		this.activity = activity;
		this.ascending = ascending;
	}

	public int compareDistance(ClubSummary clubSummary1,
			ClubSummary clubSummary2) {
		// Returns -1 when the first club goes first, 0 on a tie, otherwise 1. Ascending puts lower
		// getDistance() first; descending puts higher first.
		int i = 1;
		if (ascending) {
			if (clubSummary1.getDistance() <= clubSummary2.getDistance()) {
				i = clubSummary1.getDistance() != clubSummary2.getDistance() ? -1 : 0;
			}
		} else {
			if (clubSummary1.getDistance() >= clubSummary2.getDistance()) {
				i = clubSummary1.getDistance() != clubSummary2.getDistance() ? -1 : 0;
			}
		}
		return i;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		return compareDistance((ClubSummary) obj1, (ClubSummary) obj2);
	}
}
