/*
 * Keeps the main screen's bottom tabs in step with the pager, checking the tab that matches the
 * selected page.
 */
package com.dratevio.aiqima.activity;

import com.dratevio.aiqima.myview.PageChangeListener;

class MainPageChangeListener implements PageChangeListener {
	final MainActivity activity;
	MainPageChangeListener(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		
	}
	@Override
	public void onPageSelected(int position) { 
		// Pages 0, 1 and 2 map to the home, find and mine tabs; any other position leaves the tabs
		// unchanged.
		switch (position) {
		case 0:
			activity.homeTab.setChecked(true);
			break;
		case 1:
			activity.findTab.setChecked(true);
			break;
		case 2:
			activity.mineTab.setChecked(true);
			break;
		}  
	}

}
