/*
 * Shows this month and next month as two MonthView calendars, both reporting taps back to this
 * activity. onCreate fills each half through showMonth, and the first date tapped in either one is
 * saved to shared preferences before the screen closes.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import java.util.Calendar;

import org.norraren.viewdemo.view.MonthView;
import org.norraren.viewdemo.view.OnDateSelectedListener;

/**
 * 选择日期：本月和下月，选中的日期存入 "dateIn"
 */
public class ChooseDateActivity extends BaseActivity implements OnDateSelectedListener {

	@Override
	public void onDateSelected(View v, String selectedDate) {
		SharedPrefsUtil.putString(this, "dateIn", selectedDate);
		finish();
	}

	private void showMonth(Calendar calendar, int titleId, int monthId) {
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, so March reads 2 and becomes 3 for both the title and
		// setMonth.
		int month = calendar.get(Calendar.MONTH) + 1;
		((TextView) findViewById(titleId)).setText(year + "年" + month + "月");
		MonthView monthView = (MonthView) findViewById(monthId);
		monthView.setMonth(year, month);
		monthView.setOnDateSelectedListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_choose_date);
		((TextView) findViewById(R.id.activity_title)).setText("选择日期");
		findViewById(R.id.go_back).setOnClickListener(
				new ChooseDateCloseListener(this));

		Calendar calendar = Calendar.getInstance();
		showMonth(calendar, R.id.tv_this_month, R.id.month_this);
		// Only year and month are read later, so the date is pinned to the 1st before stepping one
		// month ahead; from December the step rolls over to January of the next year.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.add(Calendar.MONTH, 1);
		showMonth(calendar, R.id.tv_next_month, R.id.month_next);
	}
}
