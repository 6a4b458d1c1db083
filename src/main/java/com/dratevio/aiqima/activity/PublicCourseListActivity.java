/*
 * Shows the courses for the city saved in preferences. The adapter starts with no items. onCreate
 * posts the city to the server, and PublicCourseResponseHandler later puts the parsed courses into
 * courseAdapter.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.ly.lema.R;
import com.dratevio.aiqima.adapter.RecommendCourseAdapter;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.SharedPrefsUtil;

/**
 * 公开课：所选城市的热门课程，点击进入课程详情
 */
public class PublicCourseListActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Package-visible so that PublicCourseResponseHandler can replace its items.
	 */
	RecommendCourseAdapter courseAdapter;

	@Override
	public void onClick(View v) {
		// Only the back button is wired to this listener, so any other id falls through.
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_public_course_list);
		((TextView) findViewById(R.id.activity_title)).setText("公开课");
		findViewById(R.id.go_back).setOnClickListener(this);

		ListView courseListView = (ListView) findViewById(R.id.lv_public_course);
		courseAdapter = new RecommendCourseAdapter(this, null);
		courseListView.setAdapter(courseAdapter);

		// Its own reply handler: the recommend-course broadcast would also refill the
		// HorseStudyActivity below this screen.
		RequestParams params = new RequestParams();
		// Falls back to a fixed default city when no "city" preference has been saved.
		params.add("city", SharedPrefsUtil.getString(this, "city", "深圳"));
		HttpClientHolder.getHttpClient(this).post(
				"http://server.example:8000/api/query_hot_lession", params,
				new PublicCourseResponseHandler(this));
	}
}
