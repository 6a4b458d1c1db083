package com.dratevio.aiqima.adapter;

import android.widget.TextView;

/**
 * Caches a horse row's name, ground-type and price text views for HorseListAdapter recycling.
 */
class HorseViewHolder {
    final HorseListAdapter adapter;
    TextView name;
    TextView groundType;
    TextView price;

    HorseViewHolder(HorseListAdapter adapter) {
        this.adapter=adapter;
    }
}
