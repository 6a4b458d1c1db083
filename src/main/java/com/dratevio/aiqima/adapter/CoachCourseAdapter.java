/*
 * Adapts a list of course rows, each either a CoachCourseEntity or a HorseRecord, into items
 * showing the course name and a ￥-prefixed price. getView checks each element's type on its own,
 * so one list may mix both kinds, and any other element type fails the HorseRecord cast. Row views
 * are cached in CoachCourseViewHolder through the view tag.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.Entity.CoachCourseEntity;
import com.dratevio.aiqima.model.HorseRecord;

import java.util.ArrayList;
import java.util.List;

public class CoachCourseAdapter extends BaseAdapter {

	@SuppressWarnings("rawtypes")
	private List courses = new ArrayList();
	private Context context;
	private HorseRecord currentCourse;
	private LayoutInflater inflater;

	@SuppressWarnings("rawtypes")
	public CoachCourseAdapter(Context context, List courses) {
		this.context = context;
		// Replaces the initial empty list with the caller's list; a null argument leaves courses
		// null, and getCount then throws.
		this.courses = courses;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return courses.size();
	}

	@Override
	public Object getItem(int position) {
		return courses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CoachCourseViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_coach_course, null);
			holder = new CoachCourseViewHolder(CoachCourseAdapter.this);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_course_name);
			holder.price = (TextView) convertView
					.findViewById(R.id.tv_course_price);
			convertView.setTag(holder);
		} else {
			holder = (CoachCourseViewHolder) convertView.getTag();
		}

		// CoachDetailsActivity hands in the old layer's CoachCourseEntity rows.
		if (courses.get(position) instanceof CoachCourseEntity) {
			holder.name.setText(((CoachCourseEntity) courses.get(position)).getCourseName());
			holder.price.setText("￥" + ((CoachCourseEntity) courses.get(position)).getPrice());
			// Returning early keeps the HorseRecord cast below from ever seeing an entity row.
			return convertView;
		}
		// currentCourse only holds the element being bound during this call.
		currentCourse = (HorseRecord) courses.get(position);
		holder.name.setText(currentCourse.getCourseName());
		holder.price.setText("￥" + currentCourse.getPrice());

		return convertView;

	}
}
