/*
 * Relays adapter events to a HorizontalListView. A change sets its dataChanged flag under the
 * view's monitor, the same lock onScroll uses for nextX, while an invalidation resets the view;
 * both cases then request a redraw and a new layout.
 */
package com.dratevio.aiqima.myview;

import android.database.DataSetObserver;

/**
 * An observer class to deal with events triggered by the adapter
 */
class HorizontalListDataObserver extends DataSetObserver{

    final HorizontalListView listView;
    
    HorizontalListDataObserver(HorizontalListView owner){
        this.listView = owner;
    }
    
    @Override
    public void onChanged(){
        synchronized(listView){
            listView.dataChanged = true;
        }
        listView.invalidate();
        listView.requestLayout();
    }
    
    @Override
    public void onInvalidated()
    {
        listView.reset();
        listView.invalidate();
        listView.requestLayout();
    }

}
