/*
 * Wraps a layout request on a HorizontalListView in a Runnable so that it can be posted and run
 * later.
 */
package com.dratevio.aiqima.myview;

class ListLayoutRunnable implements Runnable {
   
    final HorizontalListView listView;
    
    ListLayoutRunnable(HorizontalListView owner)
    {
        listView = owner;
    }
    
    @Override
    public void run()
    {
        listView.requestLayout();
    }
    
}
