/*
 * Feeds a grid of picture URLs into msgpic_item cells and opens ImageShowActivity on the whole
 * list when a picture is tapped. The item id is simply the position. getView reloads the image and
 * resets the click listener on every bind, so a recycled cell always opens the picture it
 * currently shows.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ly.lema.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dratevio.aiqima.activity.ImageShowActivity;
import com.ly.lema.LemaApplication;

import java.util.ArrayList;

public class PicGridAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<String> picList;
	private LayoutInflater mInflater;
	private ImageLoader mImageLoader;

	public PicGridAdapter(Context context, ArrayList<String> list) {
		this.context = context;
		this.picList = list;
		mImageLoader = ((LemaApplication) context.getApplicationContext())
				.getImageLoader();
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return picList.size();
	}

	@Override
	public Object getItem(int position) {
		return picList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// No holder is kept, so the image view is looked up again on every bind.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.msgpic_item, null);
		}
		ImageView iv = (ImageView) convertView.findViewById(R.id.img_msg);
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheOnDisk(true).build();
		// Images load asynchronously through the application's shared loader and are cached on
		// disk.
		mImageLoader.displayImage(picList.get(position), iv, options);
		iv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent showIntent = new Intent(context,
						ImageShowActivity.class);
				Bundle b = new Bundle();
				// The whole list is passed rather than only the tapped URL, so the viewer can move
				// through every picture in the grid.
				b.putStringArrayList("urlList", picList);
				// The viewer starts at the tapped picture.
				b.putInt("focus", position);
				showIntent.putExtras(b);
				context.startActivity(showIntent);

			}
		});
		return convertView;
	}

}
