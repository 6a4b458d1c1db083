package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the list adapters. Subclasses use the one list under two names, items and list: a
 * setter assigns either field and then calls notifyDataSetChanged, which copies the field that
 * changed into the other. A null list counts as empty.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseListAdapter extends BaseAdapter {
	protected List items;
	protected List list;
	protected Context context;
	private List last;

	public BaseListAdapter(List list, Context context) {
		this.items = this.list = this.last = list;
		this.context = context;
	}

	private void sync() {
		if (items != last) {
			list = items;
		} else if (list != last) {
			items = list;
		}
		last = list;
	}

	public void setItems(List items) {
		this.items = this.list = items;
		notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetChanged() {
		sync();
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		sync();
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		sync();
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
