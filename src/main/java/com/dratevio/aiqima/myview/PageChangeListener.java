/*
 * Declares callbacks for page selection, scroll state and scroll offset, shaped like ViewPager's
 * page change events.
 */
package com.dratevio.aiqima.myview;

public interface PageChangeListener {
	
	void onPageSelected(int position);
	
	void onPageScrollStateChanged(int state);
	
	void onPageScrolled(int position,float offset,int offsetPixels);

}
