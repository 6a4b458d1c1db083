/*
 * Supplies the support library's parcelable callbacks for SavedState. createFromParcel builds one
 * from a Parcel with the given ClassLoader, and newArray allocates a typed array; each goes
 * through its own typed helper.
 */
package com.dratevio.aiqima.myview;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

class SavedStateCreator implements ParcelableCompatCreatorCallbacks {
    
    SavedStateCreator() {
        super();
    }

    public SavedState createState(Parcel in, ClassLoader loader) {
        return new SavedState(in, loader);
    }

    public SavedState[] newStateArray(int size) {
        return new SavedState[size];
    }
    
    @Override
    public Object createFromParcel(Parcel source, ClassLoader classLoader) {
        return createState(source, classLoader);
    }
    
    @Override
    public Object[] newArray(int size) {
        return newStateArray(size);
    }
    
}
