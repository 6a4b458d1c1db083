package com.dratevio.aiqima.myview;

/**
 * Moves the pager on by one page (wrapping to the first) through its handler, which schedules the
 * next run.
 */
class AutoScrollTask implements Runnable {
	final AutoScrollPager pager;

	AutoScrollTask(AutoScrollPager pager) {
		this.pager = pager;
	}

	@Override
	public void run() {
		pager.nextPosition = (pager.getCurrentItem() + 1) % pager.items.size();
		pager.handler.sendEmptyMessage(0);
	}
}
