/*
 * Adapter that reads straight from the list screen's schools field, so count and rows follow
 * whatever list the screen holds when notifyDataSetChanged runs. Each row shows name, coach count,
 * address, a distance label and a logo from the screen's image loader. Taps go through
 * SchoolItemClickListener.
 */
package com.dratevio.aiqima.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ly.lema.R;
import com.dratevio.aiqima.model.ClubSummary;

class SchoolListAdapter extends BaseAdapter {
	
	final SchoolListActivity schoolListActivity;
	
	SchoolListAdapter(SchoolListActivity schoolListActivity) {
	    this.schoolListActivity = schoolListActivity;	
	}
	
	@Override
	public int getCount() {
		// schools must be non-null; SchoolListHandler creates the adapter only once schools is
		// set.
		return schoolListActivity.schools.size();
	}

	@Override
	public Object getItem(int position) {
		return schoolListActivity.schools.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SchoolViewHolder viewHolder;
		// Views are looked up once per inflated row and kept in its tag, so recycled rows reuse
		// the holder.
		if (convertView == null) {
			convertView = schoolListActivity.inflater.inflate(R.layout.school_list_item, null);
			viewHolder = new SchoolViewHolder(this);
			viewHolder.clubName = (TextView) convertView.findViewById(R.id.club_name);
			viewHolder.coachCount = (TextView) convertView.findViewById(R.id.tv_coach_count);
			viewHolder.address = (TextView) convertView.findViewById(R.id.address);
			viewHolder.distance = (TextView) convertView.findViewById(R.id.distance);
			viewHolder.clubLogo = (ImageView) convertView.findViewById(R.id.club_logo);
			convertView.setTag(viewHolder);
		}
		viewHolder = (SchoolViewHolder) convertView.getTag();
		ClubSummary item = schoolListActivity.schools.get(position);
		viewHolder.clubName.setText(item.getClubName());
		viewHolder.coachCount.setText(item.getCoachCount() + "名教练");

		String distance_description;

		// Only distances above 1000 are divided by 1000 and labelled km; exactly 1000 still shows
		// in metres.
		if (item.getDistance() > 1000) {
			distance_description = item.getDistance() / 1000 + "km";
		} else {
			distance_description = item.getDistance() + "m";
		}

		viewHolder.distance.setText(distance_description);
		viewHolder.address.setText(item.getAddress());

		// Options are built for each row, with one placeholder for empty URI, failure and loading,
		// and in-memory caching.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(schoolListActivity.getResources().getDrawable(R.drawable.sqforonloading))
				.showImageOnFail(schoolListActivity.getResources().getDrawable(R.drawable.sqforonloading))
				.showImageOnLoading(schoolListActivity.getResources().getDrawable(R.drawable.sqforonloading))
				.cacheInMemory(true).build();

		schoolListActivity.imageLoader
				.displayImage(item.getLogoUrl(),
						viewHolder.clubLogo, options);
		// Set on every bind, so a recycled row opens the school it shows now.
		viewHolder.club = item;
		
		convertView.setOnClickListener(new SchoolItemClickListener(this));

		return convertView;
	}

}
