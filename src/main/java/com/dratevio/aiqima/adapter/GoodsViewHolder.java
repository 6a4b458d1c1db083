package com.dratevio.aiqima.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a mall row's image and five text views. GoodsListAdapter.getView looks them up once and
 * reuses them when the row is recycled.
 */
class GoodsViewHolder {
    final GoodsListAdapter adapter;
    ImageView image;
    TextView title;
    TextView presentPrice;
    TextView originalPrice;
    TextView postFee;
    TextView soldCount;

    GoodsViewHolder(GoodsListAdapter adapter) {
        this.adapter=adapter;
    }
}
