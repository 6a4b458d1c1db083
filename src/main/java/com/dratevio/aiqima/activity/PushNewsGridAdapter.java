/*
 * Supplies the photo grid on the post-news screen. Each cell shows the picture at the same index
 * of the activity's picPaths, or a "more" icon when the path is empty. The path is stored as the
 * cell's tag so the click listener knows which cell was pressed.
 */
package com.dratevio.aiqima.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ly.lema.R;
import com.dratevio.aiqima.util.BitmapUtil;

import java.util.List;

class PushNewsGridAdapter extends BaseAdapter {
	final PushNewsActivity activity;
	Context context;
	/**
	 * Only used for getCount and getItem; getView reads picPaths from the activity, so both lists
	 * must stay the same length.
	 */
	List items;

	PushNewsGridAdapter(PushNewsActivity activity, Context context, List items) {
		super();
		this.activity = activity;
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int id) {
		return id;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// Recycled cells are reused; only new cells are inflated, and the layout has no parent.
		if (v == null) {
			v = activity.inflater.inflate(R.layout.pic_grid_item, null);
		}

		ImageView pic = (ImageView) v.findViewById(R.id.pic);

		String picPath = (String) activity.picPaths
				.get(position);
		// An empty path marks the add-photo cell, which shows the "more" drawable instead of a
		// loaded bitmap.
		if (picPath.length() == 0) {
			pic.setImageResource(R.drawable.more);
		} else {
			Bitmap bitmap = BitmapUtil.loadBitmap(picPath);
			((ImageView) v.findViewById(R.id.pic)).setImageBitmap(bitmap);
		}

		// The tag carries the path to PushNewsImageClickListener; a new listener is attached on
		// every getView call.
		v.setTag(picPath);
		v.setOnClickListener(new PushNewsImageClickListener(this));
		return v;
	}
}
