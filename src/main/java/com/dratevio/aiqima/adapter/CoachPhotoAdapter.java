/*
 * Feeds a list of Coach objects to an AdapterView and loads each coach's photo from its URL into
 * the row's ImageView through the application's shared image loader. Rows are recycled, with a
 * CoachPhotoViewHolder stored as each view's tag. The constructor turns a null list into an empty
 * one so that getCount works, and setItems swaps in a new list and triggers a redraw.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.model.Coach;

import java.util.ArrayList;
import java.util.List;

public class CoachPhotoAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List items;
    private ImageLoader imageLoader;

    public CoachPhotoAdapter(List items,Context context) {
        super();
        if(items!=null){
            this.items = items;
        }else{
            this.items=new ArrayList<>();
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The application object must be a LemaApplication, or this cast throws.
        imageLoader = ((LemaApplication)context.getApplicationContext()).getImageLoader();
    }

    /**
     * Pass a non-null list, since getCount calls size() on it with no fallback.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * @return The size of the list
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * @param position The position of the item
     * @return The data at the specified position
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * @param position The position of the item
     * @return The position, used as the id of the item
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        CoachPhotoViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its ImageView
        // is cached in a holder tag. Later binds then skip findViewById.
        if (v == null) {
            v = inflater.inflate(R.layout.item_horizontallistliew, null);
            holder = new CoachPhotoViewHolder(this);
            holder.photo = (ImageView)v.findViewById(R.id.coach_photo);
            v.setTag(holder);
        } else {
            holder = (CoachPhotoViewHolder)v.getTag();
        }
        // Every element must be a Coach, or this cast throws.
        Coach item = (Coach)items.get(position);

        // Caching in memory lets a photo that scrolls back into view show without reloading.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).build();
        imageLoader.displayImage(item.getCoachPhoto(), holder.photo, options);

        return v;
    }
}
