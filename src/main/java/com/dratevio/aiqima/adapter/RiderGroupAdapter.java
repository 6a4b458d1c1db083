/*
 * Shows rider group listings from UserProfile items, with picture, title, address, price, play
 * time with distance, and sold versus maximum players. It relies on BaseListAdapter for items and
 * context, recycles rows through a RiderGroupViewHolder kept in the view tag, and rebinds every
 * field on each call.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.model.UserProfile;

import java.util.List;

public class RiderGroupAdapter extends BaseListAdapter {

	private LayoutInflater inflater;

	private ImageLoader imageLoader;

	public RiderGroupAdapter(List items, Context context) {
		super(items, context);
		// The application must be a LemaApplication for this cast to succeed.
		imageLoader = ((LemaApplication) context.getApplicationContext()).getImageLoader();
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Swaps in the given list reference and redraws.
	 */
	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_rider_group, null);
			RiderGroupViewHolder holder = new RiderGroupViewHolder(this);
			holder.photoView = (ImageView) convertView.findViewById(R.id.iv_group_photo);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_act_name);
			holder.addressView = (TextView) convertView.findViewById(R.id.tv_act_address);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_act_price);
			holder.dateDescView = (TextView) convertView.findViewById(R.id.tv_date_and_des);
			holder.numberView = (TextView) convertView.findViewById(R.id.tv_number);

			convertView.setTag(holder);
		}

		RiderGroupViewHolder holder = (RiderGroupViewHolder) convertView.getTag();
		UserProfile group = (UserProfile) items.get(position);
		
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(context.getResources().getDrawable(R.drawable.regforonloading))
		.showImageOnFail(context.getResources().getDrawable(R.drawable.regforonloading))
		.showImageOnLoading(context.getResources().getDrawable(R.drawable.regforonloading))
		.cacheInMemory(true).build();
		// Only the text before the first ';' is loaded, so a picUrls of "a.jpg;b.jpg" loads
		// "a.jpg".
		imageLoader.displayImage(group.getPicUrls().split(";")[0], holder.photoView, options);
		holder.nameView.setText(group.getTitle());
		holder.addressView.setText(group.getAddress());
		holder.priceView.setText("￥"+group.getPrice());
		final String distance;
		// Values above 1000 switch to kilometres; exactly 1000 stays "1000m".
		if (group.getDistance() > 1000) {
			distance = group.getDistance() / 1000 + "km";
		} else {
			distance = group.getDistance() + "m";
		}
		// Play time and distance share one view, separated by a tab.
		holder.dateDescView.setText(group.getPlayTime()+"\t"+distance);
		// For 8 sold of 20 this shows "8/20人".
		holder.numberView.setText(group.getSoldCount()+"/"+group.getMaxPlayer()+"人");
		
		return convertView;
	}

	
}
