/*
 * Shows each day string as a centred TextView holding the text after the first comma, so a lead
 * cell shows a blank.
 */
package org.norraren.viewdemo.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratevio.aiqima.adapter.BaseListAdapter;

import java.util.List;

/**
 * Day cells of a MonthView; getItem gives the "yyyy-MM,D" string MonthClickListener reads.
 */
class MonthAdapter extends BaseListAdapter {

	MonthAdapter(Context context, List items) {
		super(items, context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new view stores its holder as its tag, and a recycled convertView gives the holder
		// back, so both branches end with holder.label set.
		if (convertView == null) {
			holder = new ViewHolder();
			holder.label = new TextView(context);
			holder.label.setGravity(Gravity.CENTER);
			holder.label.setPadding(0, 24, 0, 24);
			convertView = holder.label;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String item = (String) items.get(position);
		holder.label.setText(item.substring(item.indexOf(',') + 1));
		return convertView;
	}
}
