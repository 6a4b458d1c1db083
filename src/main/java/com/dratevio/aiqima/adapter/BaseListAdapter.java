/*
 * Raw-typed base adapter that keeps a list and a context and leaves getView to subclasses;
 * setItems swaps the list and notifies the attached view so that it redraws.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the list adapters. A null list counts as empty.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseListAdapter extends BaseAdapter {
	protected List items;
	protected Context context;

	public BaseListAdapter(List list, Context context) {
		this.items = list;
		this.context = context;
	}

	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// There is no null check here: with a null list getCount is 0, so a list view asks for no
		// items.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
