/*
 * Sorts course-order events by order id in descending order, so larger ids come first.
 */
package com.dratevio.aiqima.activity;

import com.dratevio.aiqima.model.Event;

import java.util.Comparator;

/**
 * @说明：开放课程订单排序
 */
class CourseOrderComparator implements Comparator {
	CourseOrderComparator(CourseOrderListActivity activity) {
		this.activity = activity;
	}

	final CourseOrderListActivity activity;

	/**
	 * Returns 1 when the first id is smaller, which pushes it later. For example, ids 3 and 7 give
	 * 1, so 7 sorts first; equal ids give 0.
	 */
	public int compareEntries(Event first, Event second) {
		return first.getOrderId() < second.getOrderId() ? 1 : first
				.getOrderId() > second.getOrderId() ? -1 : 0;
	}

	@Override
	public int compare(Object o1, Object o2) {
		Event k1 = (Event) o1;
		Event k2 = (Event) o2;
		return compareEntries(k1, k2);
	}
}
