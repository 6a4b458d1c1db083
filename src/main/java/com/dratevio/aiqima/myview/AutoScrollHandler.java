/*
 * Advances an AutoScrollPager when a message arrives: while auto-scroll is still on, it jumps to
 * the pager's nextPosition and re-arms the timer through startAutoScroll.
 */
package com.dratevio.aiqima.myview;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler {

	final AutoScrollPager pager;

	AutoScrollHandler(AutoScrollPager pager) {
		super();
		this.pager = pager;
	}

	@Override
	public void handleMessage(Message msg) {

		if (pager.autoScroll) {
			pager.setCurrentItem(pager.nextPosition);
			pager.startAutoScroll();
		}
	}

}
