package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ly.lema.LemaTestBase;

import java.time.LocalDate;

import org.norraren.viewdemo.view.MonthView;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Helpers of the club tests. */
abstract class ClubTestBase extends LemaTestBase {

	static ClubListActivity openList(Intent intent) {
		ClubListActivity list = open(ClubListActivity.class, intent);
		waitFor(() -> list.clubAdapter != null);
		return list;
	}

	/** The shown rows in order: name, price and distance of each. */
	static String rows(ClubListActivity list) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.clubAdapter.getCount(); i++) {
			View row = list.clubAdapter.getView(i, null, list.clubListView);
			s.append(i == 0 ? "" : ";").append(text(row, com.ly.lema.R.id.club_name)).append(' ')
					.append(text(row, com.ly.lema.R.id.price)).append(' ').append(text(row, com.ly.lema.R.id.distance));
		}
		return s.toString();
	}

	static String names(ClubListActivity list) {
		return rows(list).replaceAll(" [^;]*", "");
	}

	/** Taps the club's row; returns the ClubDetailsActivity intent. */
	static Intent details(ClubListActivity list, String name) {
		for (int i = 0; i < ClubListActivity.allClubs.size(); i++)
			if (ClubListActivity.allClubs.get(i).getClubName().equals(name))
				list.clubListView.performItemClick(null, i, i);
		return shadowOf(list).getNextStartedActivity();
	}

	/** On the date screen that `from` started, taps the 15th of next month; returns it as yyyy-MM-dd. */
	static String pickDate(Activity from) {
		ChooseDateActivity date = next(from, ChooseDateActivity.class);
		LocalDate day = LocalDate.now().withDayOfMonth(1).plusMonths(1).withDayOfMonth(15);
		MonthView month = (MonthView) date.findViewById(com.ly.lema.R.id.month_next);
		int cell = month.getAdapter().getCount() - day.lengthOfMonth() + 14;
		month.performItemClick(null, cell, cell);
		assertTrue(date.isFinishing());
		return day.toString();
	}

	/** Hands the finished activity's result back to the one that started it for result. */
	static void back(Activity to, IntentForResult started, Activity from) {
		assertTrue(from.isFinishing());
		shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
	}
}
