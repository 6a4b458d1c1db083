/*
 * Lists images by URL. Each row's image view is loaded through the application's shared
 * ImageLoader with memory caching, and tapping it opens the viewer via PictureClickListener. Rows
 * are recycled, but the image view is looked up on every call.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;

import java.util.ArrayList;

public class PictureListAdapter extends BaseAdapter {

	Context context;
	/**
	 * Package-visible so PictureClickListener can hand the whole list to the viewer; every element
	 * must be a String.
	 */
	ArrayList imageUrls;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	
	public PictureListAdapter(Context context,ArrayList imageUrls) {
		this.context=context;
		this.imageUrls=imageUrls;
		imageLoader = ((LemaApplication) context.getApplicationContext())
				.getImageLoader();
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return imageUrls.size();
	}

	@Override
	public Object getItem(int position) {
		return imageUrls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		
		if (view == null) {
			view = inflater.inflate(R.layout.msgpic_item, null);
		}
		
		ImageView img_msg = (ImageView) view.findViewById(R.id.img_msg);
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.cacheInMemory(true).build();
		imageLoader.displayImage((String) imageUrls.get(position), img_msg, options);
		
		// Replaced on every bind so the listener carries this row's current position.
		img_msg.setOnClickListener(new PictureClickListener(this, position));
		
		return view;
	}

}
