package com.dratevio.aiqima.adapter;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {

	final CancelMallOrderClickListener adapter;
	
	NoOpDialogListener(CancelMallOrderClickListener adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
