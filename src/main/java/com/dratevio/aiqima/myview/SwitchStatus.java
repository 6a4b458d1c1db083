/*
 * The two states of SwitchButton, which starts at OFF.
 */
package com.dratevio.aiqima.myview;

public enum SwitchStatus {
	ON, OFF
}
