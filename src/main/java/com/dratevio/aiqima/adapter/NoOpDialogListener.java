/*
 * Ignores the click; an AlertDialog button still closes its dialog, so this only lets a button
 * dismiss it.
 */
package com.dratevio.aiqima.adapter;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {

	final CancelMallOrderClickListener cancelListener;
	
	NoOpDialogListener(CancelMallOrderClickListener cancelListener){
		this.cancelListener = cancelListener;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
