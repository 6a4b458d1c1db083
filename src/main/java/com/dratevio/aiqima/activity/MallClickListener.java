/*
 * Ties a click listener to the mall screen; its onClick body is empty, so clicks have no effect.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

class MallClickListener implements View.OnClickListener {	
	final MallActivity activity;
	
	MallClickListener(MallActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		
	}
    
}
