/*
 * Feeds AllNewsFragment's post list to its ListView. It holds the very list the fragment clears
 * and refills, so its count and rows follow that list after each notifyDataSetChanged. getView
 * reuses row views through a NewsViewHolder stored as the view's tag and loads the avatar with the
 * fragment's image loader. It also masks the poster's id and gives each row a PictureListAdapter
 * for its picture grid.
 */
package com.dratevio.aiqima.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ly.lema.R;
import com.dratevio.aiqima.adapter.PictureListAdapter;

import java.util.List;

class NewsAdapter extends BaseAdapter
{
    final AllNewsFragment fragment;
    List items;
    private LayoutInflater inflater;

    public NewsAdapter(AllNewsFragment allNewsFragment, List list)
    {
        super();
        fragment = allNewsFragment;
        items = list;
        inflater = (LayoutInflater)allNewsFragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount()
    {
        return items.size();
    }

    public Object getItem(int position)
    {
        return items.get(position);
    }

    public long getItemId(int position)
    {
        // Positions double as ids, so an id names a row slot, not a post, across reloads.
        return position;
    }

    public View getView(int position, View view, ViewGroup parent)
    {
        NewsViewHolder newsViewHolder;
        // Inflates a new row only when the list view has none to recycle; the holder spares the
        // findViewById lookups on reuse.
        if(view == null)
        {
            view = inflater.inflate(R.layout.friend_item, null);
            newsViewHolder = new NewsViewHolder(this);
            newsViewHolder.ownerId = (TextView)view.findViewById(R.id.ownerid);
            newsViewHolder.msgText = (TextView)view.findViewById(R.id.msgtext);
            newsViewHolder.gridPics = (GridView)view.findViewById(R.id.grid_pic);
            newsViewHolder.photo = (ImageView)view.findViewById(R.id.img_photo);
            newsViewHolder.pushTime = (TextView)view.findViewById(R.id.push_time);
            view.setTag(newsViewHolder);
        }
        else
        {
            newsViewHolder = (NewsViewHolder)view.getTag();
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).build();
        String photoUrl = ((NewsItem)items.get(position)).photo;
        // An empty photo string shows the bundled default image instead; photo must not be null.
        if(photoUrl.length() > 0)
            fragment.imageLoader.displayImage(photoUrl, newsViewHolder.photo, options);
        else
            newsViewHolder.photo.setImageResource(R.drawable.coach);
        newsViewHolder.msgText.setText(((NewsItem)items.get(position)).content);
        newsViewHolder.pushTime.setText(((NewsItem)items.get(position)).pushTime);
        // Shows characters 0 to 2 and 7 to 10 of userId with four stars between, so "abcdefghijk"
        // becomes "abc****hijk"; userId needs at least 11 characters or substring throws.
        String head = ((NewsItem)items.get(position)).userId.substring(0, 3);
        String tail = ((NewsItem)items.get(position)).userId.substring(7, 11);
        newsViewHolder.ownerId.setText(head + "****" + tail);
        // Makes a fresh picture adapter on every bind, so a recycled row's grid shows this item's
        // picUrls.
        PictureListAdapter pictureListAdapter = new PictureListAdapter(fragment.context, ((NewsItem)items.get(position)).picUrls);
        newsViewHolder.gridPics.setAdapter(pictureListAdapter);
        return view;
    }
}
