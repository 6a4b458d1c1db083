package org.norraren.viewdemo.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Day cells of a MonthView; getItem gives the "yyyy-MM,D" string MonthClickListener reads.
 */
class MonthAdapter extends BaseAdapter {
	private final Context context;
	private final List items;

	MonthAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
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
