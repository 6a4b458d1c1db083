/*
 * Caches the image view of one recommended-course row for RecommendCourseAdapter.
 */
package com.dratevio.aiqima.adapter;

import android.widget.ImageView;

class CourseViewHolder {
	ImageView imageView;
	final RecommendCourseAdapter adapter;

	CourseViewHolder(RecommendCourseAdapter pAdapter) {
		adapter = pAdapter;
	}
}
