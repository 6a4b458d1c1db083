/*
 * Click listener that closes the insurance/disclaimer screen it was built with, whatever view it
 * is attached to.
 */
package com.dratevio.aiqima.activity;

import android.view.View;

class InsuranceCloseListener implements View.OnClickListener {
	final ShowInsuranceOrDisclaimer showInsuranceOrDisclaimer;
	
	InsuranceCloseListener(ShowInsuranceOrDisclaimer showInsuranceOrDisclaimer) {
	    this.showInsuranceOrDisclaimer = showInsuranceOrDisclaimer;	
	}
	
	@Override
	public void onClick(View view) {
		this.showInsuranceOrDisclaimer.finish();
	}

}
