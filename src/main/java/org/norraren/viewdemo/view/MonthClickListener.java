/*
 * Handles a tap on a month grid item by splitting the adapter's string at commas, padding the
 * second part to two digits and passing "first-second" to the owner's listener.
 */
package org.norraren.viewdemo.view;

import android.view.View;
import android.widget.AdapterView;

class MonthClickListener implements AdapterView.OnItemClickListener{
	final MonthView owner;
	
	MonthClickListener(MonthView owner) {
		this.owner = owner;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onItemClick(AdapterView adapterView, View view, int position,
			long id) {
		String str = (String) adapterView.getAdapter()
				.getItem(position);
		String[] arr = str.split(",");
		// A second part of a single space is skipped, as is any tap when no listener is set.
		if (!" ".equals(arr[1])) {
			String selectDate = "";
			// For example, "X,7" gives "X-07", while "X,12" gives "X-12".
			if (Integer.parseInt(arr[1]) < 10) {
				selectDate = arr[0] + "-" + "0" + arr[1];
			} else {
				selectDate = arr[0] + "-" + arr[1];
			}

			if (owner.dateSelectedListener != null)
				owner.dateSelectedListener.onDateSelected(view, selectDate);
		}
	}
}
