/*
 * Caches one news row's views and is kept as the row's tag, so NewsAdapter can rebind recycled
 * rows without fresh lookups.
 */
package com.dratevio.aiqima.fragment;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

class NewsViewHolder
{
    public TextView ownerId;
    public TextView msgText;
    public GridView gridPics;
    public TextView pushTime;
    public ImageView photo;

    final NewsAdapter adapter;
    NewsViewHolder(NewsAdapter newsAdapter)
    {
        adapter = newsAdapter;
    }
}
