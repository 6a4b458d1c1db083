package com.dratevio.aiqima.adapter;

import android.widget.ImageView;

/**
 * Caches a coach-photo row's ImageView as the row tag for CoachPhotoAdapter.
 */
class CoachPhotoViewHolder {
    final CoachPhotoAdapter adapter;
    ImageView photo;


    CoachPhotoViewHolder(CoachPhotoAdapter adapter) {
        this.adapter=adapter;
    }

}
