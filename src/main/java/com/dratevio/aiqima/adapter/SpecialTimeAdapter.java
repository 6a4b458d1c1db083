/*
 * Binds HorseSlot time slots to rows showing time period, name, date and a ￥ price chosen by
 * ground type. The constructor fills its own items and context fields, which hide the inherited
 * ones, so getView always reads the list passed to the constructor.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.model.HorseSlot;

import java.util.List;

public class SpecialTimeAdapter extends BaseListAdapter {

	private Context context;
	private LayoutInflater inflater;

	@SuppressWarnings("rawtypes")
	private List items;

	@SuppressWarnings("rawtypes")
	public SpecialTimeAdapter(List list, Context context) {
		super(list, context);
		this.items = list;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		SpecialTimeViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_special_time, null);
			holder = new SpecialTimeViewHolder(SpecialTimeAdapter.this);
			holder.timePeriod = (TextView) convertView
					.findViewById(R.id.tv_time_period);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name); 
			holder.date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.price = (TextView) convertView.findViewById(R.id.tv_price); 
			convertView.setTag(holder);
		} else {
			holder = (SpecialTimeViewHolder) convertView.getTag();
		} 
		HorseSlot timeItem = (HorseSlot) items.get(position);  
		holder.timePeriod.setText(timeItem.getTime());
		holder.name.setText(timeItem.getName());
		holder.date.setText(timeItem.getDate());

		// Ground type 0 uses getPrice and any other type uses getWildPrice; for example, type 1
		// with a wild price of 150 shows ￥150.
		if (timeItem.getGroundType() == 0)  { 
			holder.price.setText("￥" + timeItem.getPrice());
		} else {
			holder.price.setText("￥" + timeItem.getWildPrice()  );
		}

		return convertView;
	}

}
