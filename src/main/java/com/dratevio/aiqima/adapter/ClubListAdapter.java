/*
 * Shows club summaries as list rows, each with name, area, address, distance, starting price and a
 * logo loaded through the application's shared ImageLoader. Rows are recycled: a new row is
 * inflated only when none is offered, its views are cached in a RecordViewHolder stored as the
 * tag, and every call rebinds all fields for the item at that position.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.model.ClubSummary;

import java.util.ArrayList;
import java.util.List;

public class ClubListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List items = new ArrayList();
	private ImageLoader imageLoader;
	private Context context;

	public ClubListAdapter(Context context, List listDetails) {
		this.context = context;
		// The initial empty list is replaced here, so a null argument makes getCount throw.
		items = listDetails;
		inflater = LayoutInflater.from(context);
		// Requires the application object to be a LemaApplication; otherwise the cast throws
		// ClassCastException.
		imageLoader = ((LemaApplication) context.getApplicationContext())
				.getImageLoader();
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
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.club_list_item, null);
			final RecordViewHolder holder = new RecordViewHolder(this);
			holder.clubNameView = (TextView) convertView.findViewById(R.id.club_name);
			holder.addressView = (TextView) convertView
					.findViewById(R.id.address);
			holder.priceView = (TextView) convertView.findViewById(R.id.price);
			holder.distanceView = (TextView) convertView.findViewById(R.id.distance);
			holder.logoView = (ImageView) convertView.findViewById(R.id.club_logo);
			holder.areaView = (TextView) convertView.findViewById(R.id.tv_area);

			convertView.setTag(holder);
		}

		final RecordViewHolder holder = (RecordViewHolder) convertView.getTag();
		ClubSummary club = (ClubSummary) items.get(position);
		holder.clubNameView.setText(club.getClubName());
		final String distance;
		// Only values above 1000 switch to kilometres, so exactly 1000 shows as "1000m".
		if (club.getDistance() > 1000) {
			distance = club.getDistance() / 1000 + "km";
		} else {
			distance = club.getDistance() + "m";
		}
		holder.areaView.setText(club.getArea());
		holder.distanceView.setText(distance);
		holder.addressView.setText(club.getAddress());
		// A minimum price of 0 shows a not-yet-listed label instead of "￥0".
		if(club.getMinPrice() == 0){		
			holder.priceView.setText("暂未上架");
		}else{
			holder.priceView.setText("￥"+club.getMinPrice());
		}
		
		// The same placeholder drawable stands in while loading, on failure and for an empty URL,
		// and loaded logos are cached in memory.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(context.getResources().getDrawable(R.drawable.sqforonloading))
		.showImageOnFail(context.getResources().getDrawable(R.drawable.sqforonloading))
		.showImageOnLoading(context.getResources().getDrawable(R.drawable.sqforonloading))
		.cacheInMemory(true).build();
		  imageLoader.displayImage(club.getLogoUrl(), holder.logoView, options); 

		return convertView;
	}

}
