/*
 * Forwards both adapter notifications, data changed and data invalidated, to the owning
 * ItemAdapter's dataSetChanged, so the owner treats them the same way.
 */
package com.dratevio.aiqima.myview;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {

    final ItemAdapter owner;
    
    AdapterDataObserver(ItemAdapter owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChanged(){
        owner.dataSetChanged();
    }

    @Override
    public void onInvalidated(){
        owner.dataSetChanged();
    }

}
