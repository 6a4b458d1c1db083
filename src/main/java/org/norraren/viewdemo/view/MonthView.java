package org.norraren.viewdemo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month as a 7-column grid, Sunday first. Items are "yyyy-MM,D", and the cells before
 * day 1 are "yyyy-MM, ".
 */
public class MonthView extends GridView {
	OnDateSelectedListener dateSelectedListener;

	public MonthView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setNumColumns(7);
		setOnItemClickListener(new MonthClickListener(this));
	}

	public void setOnDateSelectedListener(OnDateSelectedListener listener) {
		dateSelectedListener = listener;
	}

	/**
	 * month runs from 1 to 12.
	 */
	public void setMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, 1);
		String prefix = new SimpleDateFormat("yyyy-MM,").format(calendar.getTime());
		List items = new ArrayList();
		int leadCount = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		for (int i = 0; i < leadCount; i++) {
			items.add(prefix + " ");
		}
		int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int day = 1; day <= dayCount; day++) {
			items.add(prefix + day);
		}
		setAdapter(new MonthAdapter(getContext(), items));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Full height, so that several months can stack in a ScrollView.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
