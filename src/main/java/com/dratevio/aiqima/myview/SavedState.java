/*
 * Parcels a pager's position and adapter state after the base view state; CREATOR rebuilds it
 * through SavedStateCreator.
 */
package com.dratevio.aiqima.myview;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.view.View;

/**
 * A pager's saved state: the current position and the adapter's own state.
 */
class SavedState extends View.BaseSavedState {
	int position;
	Parcelable adapterState;

	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new SavedStateCreator());

	/**
	 * Reads in the order writeToParcel writes: base state, position, then adapter state using the
	 * given class loader.
	 */
	SavedState(Parcel in, ClassLoader loader) {
		super(in);
		position = in.readInt();
		adapterState = in.readParcelable(loader);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeInt(position);
		out.writeParcelable(adapterState, flags);
	}
}
