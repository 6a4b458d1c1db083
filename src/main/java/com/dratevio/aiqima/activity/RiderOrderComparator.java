/*
 * Orders Review items by order id, largest first. compareOrders returns 1 when the first id is
 * smaller, so ids 3 and 7 sort as 7, 3, and equal ids give 0. compare casts both raw Objects to
 * Review, so any other type throws ClassCastException.
 */
package com.dratevio.aiqima.activity;

import com.dratevio.aiqima.model.Review;

import java.util.Comparator;

class RiderOrderComparator implements Comparator {
	final RiderGroupOrderActivity riderGroupOrderActivity;

	RiderOrderComparator(RiderGroupOrderActivity riderGroupOrderActivity) {
	    this.riderGroupOrderActivity = riderGroupOrderActivity;
	}

	public int compareOrders(Review riderOrder1, Review riderOrder2) {

		if (riderOrder1.getOrderId() < riderOrder2.getOrderId())
			return 1;
		else if (riderOrder1.getOrderId() > riderOrder2.getOrderId())
			return -1;
		return 0;
	}

	@Override
	public int compare(Object riderOrder1, Object riderOrder2) {
		return compareOrders((Review) riderOrder1, (Review) riderOrder2);
	}
}
