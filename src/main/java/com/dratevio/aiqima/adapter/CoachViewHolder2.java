package com.dratevio.aiqima.adapter;

import android.widget.ImageView;

/**
 * Caches the photo view so that a recycled row skips findViewById.
 */
class CoachViewHolder2 {
    final CoachListAdapter2 adapter;
    ImageView photo;


    CoachViewHolder2(CoachListAdapter2 adapter) {
        this.adapter=adapter;
    }

}
