/*
 * Shows Coach records as rows with name, club name, minimum price, teaching count, a star level
 * and a photo loaded by the application's shared ImageLoader. The constructor treats a null list
 * as empty. It needs a context whose application object is a LemaApplication, or the cast there
 * fails. Views are cached per row in CoachViewHolder through the view tag.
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
import com.dratevio.aiqima.model.Coach;

import java.util.ArrayList;
import java.util.List;

public class CoachListAdapter extends BaseAdapter {

	@SuppressWarnings("rawtypes")
	private List coaches;
	private Context context;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	@SuppressWarnings("rawtypes")
	public CoachListAdapter(Context cxt, List coachList) {
		context = cxt;
		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		if (coachList != null) {
			coaches = coachList;
		} else {
			coaches = new ArrayList();
		}

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		imageLoader = ((LemaApplication) context.getApplicationContext())
				.getImageLoader();
	}

	@Override
	public int getCount() {
		return coaches.size();
	}

	@Override
	public Object getItem(int position) {
		return coaches.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CoachViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.coach_list_item, null);

			holder = new CoachViewHolder(CoachListAdapter.this);

			holder.name = (TextView) convertView.findViewById(R.id.coach_name);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.address = (TextView) convertView.findViewById(R.id.address);
			holder.sellCount = (TextView) convertView.findViewById(R.id.sell_count);
			holder.photo = (ImageView) convertView.findViewById(R.id.coach_photo);
			holder.level = (TextView) convertView.findViewById(R.id.coach_level);
			
			convertView.setTag(holder);
		} else {
			holder = (CoachViewHolder) convertView.getTag();
		}

		Coach coach = (Coach) coaches.get(position);
		holder.name.setText(coach.getCoachName());
		holder.address.setText(coach.getClubName());
		// A minimum price of 300 shows as 300/鞍时, and a total sold of 12 shows as 12次教学 on the
		// next line.
		holder.price.setText(coach.getMinPrice()+"/鞍时");
		holder.sellCount.setText(coach.getTotalSold()+"次教学");
		// Levels 0 to 5 map to that many stars; any other value skips every branch, so a recycled
		// row keeps its previous star text.
		int flag = coach.getLevel();
		if(flag == 0){
			holder.level.setText("");
		}else if(1 == flag){
			holder.level.setText("★");
		}else if(2 == flag){
			holder.level.setText("★★");
		}else if(3 == flag){
			holder.level.setText("★★★");
		}else if(4 == flag){
			holder.level.setText("★★★★");
		}else if(5 == flag){
			holder.level.setText("★★★★★");
		}

		// Options are rebuilt on every bind. The same placeholder drawable covers an empty URI, a
		// failed load and the loading state, and loaded images are cached in memory.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(context.getResources().getDrawable(R.drawable.sqforonloading))
				.showImageOnFail(context.getResources().getDrawable(R.drawable.sqforonloading))
				.showImageOnLoading(context.getResources().getDrawable(R.drawable.sqforonloading))
				.cacheInMemory(true).build();

		imageLoader.displayImage(coach.getCoachPhoto(), holder.photo, options);
		return convertView;

	}
}
