/*
 * Closes the mall screen when the view it is attached to is clicked.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

class MallCloseListener implements View.OnClickListener {	
	final MallActivity activity;
	
	MallCloseListener(MallActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		   
		activity.finish();   
	}
}
