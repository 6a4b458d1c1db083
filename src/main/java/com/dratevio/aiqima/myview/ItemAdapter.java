package com.dratevio.aiqima.myview;

/**
 * Owner of an AdapterDataObserver: told when the observed adapter's data changes.
 */
interface ItemAdapter {
	void dataSetChanged();
}
