/*
 * Placeholder fragment: it creates no view and loads no data.
 */
package com.dratevio.aiqima.fragment;

import android.view.View;

public class NewsFragment extends BaseFragment {

	@Override
	public View createView() {
		return null;
	}

	@Override
	public void loadData() {

	}
}
