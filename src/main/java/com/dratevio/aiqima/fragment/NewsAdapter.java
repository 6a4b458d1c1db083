package com.dratevio.aiqima.fragment;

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

/**
 * Shows AllNewsFragment's news list, using that list instance rather than a copy.
 */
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
        inflater = (LayoutInflater)allNewsFragment.context.getSystemService("layout_inflater");
    }

    public int getCount()
    {
        return items.size();
    }

    public Object getItem(int i)
    {
        return items.get(i);
    }

    public long getItemId(int i)
    {
        // The position doubles as the id, so ids change when the list is reloaded.
        return (long)i;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        NewsViewHolder newsViewHolder;
        // Rows are inflated once and reused; the holder tag avoids repeated findViewById calls.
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
        DisplayImageOptions dfi = (new DisplayImageOptions.Builder()).cacheInMemory(true).build();
        String s = ((NewsItem)items.get(i)).photo;
        // An empty photo URL falls back to the coach drawable, which also replaces a recycled
        // row's old image.
        if(s.length() > 0)
            fragment.imageLoader.displayImage(s, newsViewHolder.photo, dfi);
        else
            newsViewHolder.photo.setImageResource(R.drawable.coach);
        newsViewHolder.msgText.setText(((NewsItem)items.get(i)).content);
        newsViewHolder.pushTime.setText(((NewsItem)items.get(i)).pushTime);
        // Keeps the first three characters and characters 7 to 10: "abcdefghijk" becomes
        // "abc****hijk". The id needs at least 11 characters.
        String s1 = ((NewsItem)items.get(i)).userId.substring(0, 3);
        String s2 = ((NewsItem)items.get(i)).userId.substring(7, 11);
        StringBuilder stringbuilder = new StringBuilder(String.valueOf(s1));
        String s3 = (new StringBuilder("****")).append(s2).toString();
        s3 = stringbuilder.append(s3).toString();
        newsViewHolder.ownerId.setText(s3);
        // A new picture adapter on every bind keeps a recycled grid from showing another post's
        // pictures.
        PictureListAdapter pictureListAdapter = new PictureListAdapter(fragment.context, ((NewsItem)items.get(i)).picUrls);
        newsViewHolder.gridPics.setAdapter(pictureListAdapter);
        return view;
    }
}
