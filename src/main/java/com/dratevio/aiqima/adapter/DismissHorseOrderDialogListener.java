/*
 * Handles the cancel dialog's negative button with an empty onClick, which leaves the order and
 * the list unchanged.
 */
package com.dratevio.aiqima.adapter;

import android.content.DialogInterface;

class DismissHorseOrderDialogListener implements DialogInterface.OnClickListener {
    final CancelHorseOrderClickListener listener;

    DismissHorseOrderDialogListener(CancelHorseOrderClickListener listener) {
        this.listener=listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
