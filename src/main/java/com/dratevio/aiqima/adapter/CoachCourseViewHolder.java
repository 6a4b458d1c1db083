/*
 * Caches a course row's name and price views for CoachCourseAdapter, reused through the row tag.
 */
package com.dratevio.aiqima.adapter;

import android.widget.TextView;

class CoachCourseViewHolder  {
	final CoachCourseAdapter adapter;
	TextView name;
	TextView price;

	CoachCourseViewHolder(CoachCourseAdapter adapter) {
		this.adapter = adapter;
	}
}
