/*
 * Receives the new status each time a tap toggles a SwitchButton.
 */
package com.dratevio.aiqima.myview;

public interface OnSwitchStateChangeListener {
	void onSwitchStateChanged(SwitchStatus status);
}
