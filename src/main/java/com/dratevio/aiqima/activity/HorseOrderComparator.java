/*
 * Orders horse booking entries by order id in descending order, so larger ids come first.
 */
package com.dratevio.aiqima.activity;

import com.dratevio.aiqima.model.Book;

import java.util.Comparator;

/**
 * @说明：马匹订单排序
 */
class HorseOrderComparator implements Comparator {
	HorseOrderComparator(HorseOrderListActivity activity) {
		this.activity = activity;
	}

	final HorseOrderListActivity activity;

	/**
	 * For example, ids 10 and 4: 10 is greater, so the result is -1 and 10 sorts first. Equal ids
	 * give 0.
	 */
	public int compareEntries(Book first, Book second) {
		return first.getOrderId() < second.getOrderId() ? 1 : first
				.getOrderId() > second.getOrderId() ? -1 : 0;
	}

	@Override
	public int compare(Object o1, Object o2) {
		Book k1 = (Book) o1;
		Book k2 = (Book) o2;
		return compareEntries(k1, k2);
	}
}
