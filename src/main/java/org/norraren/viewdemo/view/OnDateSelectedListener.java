package org.norraren.viewdemo.view;

import android.view.View;

/**
 * MonthView的selected接口
 * 
 */
public interface OnDateSelectedListener {
	
	/**
	 * 被选中的视图、选中的时间
	 */
	public void onDateSelected(View v, String selectedDateTime);
	
}
