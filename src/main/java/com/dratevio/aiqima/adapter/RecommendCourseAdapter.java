/*
 * Shows recommended courses as full-width image rows. The constructor derives a layout one screen
 * wide and half as tall. Every bind applies that layout to the row's image, loads the course's
 * first picture URL through the shared ImageLoader, and attaches a listener that opens the course
 * details.
 */
package com.dratevio.aiqima.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.model.HorseRecord;
import com.dratevio.aiqima.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendCourseAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List items;
	private ImageLoader imageLoader;
	Context context;
	private android.widget.LinearLayout.LayoutParams layoutParams;

	public RecommendCourseAdapter(Context context, List items) {

		this.context = context;
		// The context must be an Activity, since its window supplies the screen size; any other
		// Context makes the cast throw.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		int width = dm.widthPixels;
		// For a screen 1080 pixels wide this gives 1080 by 540, a 2:1 image area.
		layoutParams = new LinearLayout.LayoutParams(width, width / 2);
		// A null list becomes an empty one, so getCount returns 0.
		if (items != null) {
			this.items = items;
		} else
			this.items = new ArrayList();
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = ((LemaApplication) context.getApplicationContext()).getImageLoader();
	}

	public void setItems(List items) {
			// Unlike the constructor, this has no null check, so callers must pass a non-null
			// list.
			this.items = items;
			notifyDataSetChanged();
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
			convertView = inflater.inflate(
					R.layout.item_recommend_course_list, null);
			CourseViewHolder holder = new CourseViewHolder(this);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.iv_course_photo);
			convertView.setTag(holder);
		}

		CourseViewHolder holder = (CourseViewHolder) convertView.getTag();
		// Applied on each bind, so every recycled row keeps the 2:1 size.
		holder.imageView.setLayoutParams(layoutParams);
		HorseRecord course = (HorseRecord) (items.get(position));
		LogUtil.log("TAG", "position=" + position);
		// One placeholder serves for loading, failure and an empty URL. picUrls must not be null,
		// and when it has no ';' the whole string is used.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(context.getResources().getDrawable(R.drawable.regforonloading))
				.showImageOnFail(context.getResources().getDrawable(R.drawable.regforonloading))
				.showImageOnLoading(context.getResources().getDrawable(R.drawable.regforonloading))
				.cacheInMemory(true).build();
		// only the first of the ';'-separated image urls is shown
		imageLoader.displayImage(course.getPicUrls().split(";")[0], holder.imageView, options);
		
		convertView.setOnClickListener(new RecommendCourseClickListener(this, course));
		return convertView;
	}

}
