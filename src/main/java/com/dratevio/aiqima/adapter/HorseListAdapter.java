/*
 * Shows a list of Stats entries as horse rows with a name, a ground-type label and a price. Rows
 * are recycled through a HorseViewHolder kept in each view's tag. The constructor turns a null
 * list into an empty one, and setItems replaces the list and redraws.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.model.Stats;

import java.util.ArrayList;
import java.util.List;

public class HorseListAdapter extends BaseAdapter {

    private List items;
    /**
     * Holds the entry most recently bound by getView, and only getView writes or reads it.
     */
    private Stats item;
    private Context context;
    private LayoutInflater inflater;

    public HorseListAdapter(Context context,List list) {
        super();
        this.context = context;
        if (list != null) {
            this.items = list;
        } else {
            this.items = new ArrayList<>();
        }
        inflater = LayoutInflater.from(context);
    }

    /**
     * Pass a non-null list, since getCount calls size() on it.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so the same id can refer to a different entry after setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        HorseViewHolder holder;
        // Inflate and look up the three text views only for a new row; a reused row takes its
        // holder from the tag.
        if (v == null) {
            v = inflater.inflate(R.layout.item_horse_list, null);
            holder = new HorseViewHolder(this);
            holder.name = (TextView) v.findViewById(R.id.tv_horse_name);
            holder.groundType = (TextView) v.findViewById(R.id.tv_ground_type);
            holder.price = (TextView) v.findViewById(R.id.tv_ride_price);
            v.setTag(holder);
        } else {
            holder = (HorseViewHolder) v.getTag();
        }
        // Every element must be a Stats, or this cast throws.
        item =(Stats)items.get(position);
        holder.name.setText(item.getHsName());
        // A ground type of exactly 1 selects the first label, and any other value, including
        // 0, selects the second. The price text is the same in both branches: a price of 120 shows
        // "￥120".
        if(item.getGroundType()==1){
            holder.groundType.setText("沙圈");
            holder.price.setText("￥" + item.getPrice());
        }else{
            holder.groundType.setText("野骑");
            holder.price.setText("￥" + item.getPrice());
        }
        return v;
    }
}
