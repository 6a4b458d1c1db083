/*
 * Generic counterpart of the raw list adapter base: it keeps a typed list and a context, uses the
 * position as the item id, and leaves getView to subclasses. getItem still returns Object, so
 * callers cast.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Generic list adapter base; a null list counts as empty.
 */
public abstract class DrateVioAdapter<T> extends BaseAdapter {
	protected List<T> list;
	protected Context context;

	public DrateVioAdapter(List<T> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
