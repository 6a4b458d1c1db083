/*
 * Lists riders from Option items. Each row shows a name, an ID-card number, a checkbox mirroring
 * isChecked, and an edit button wired to a RiderEditClickListener for that Option. Rows are
 * recycled through a RiderInfoViewHolder kept in the view tag.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.model.Option;

import java.util.List;

public class RiderInfoAdapter extends BaseListAdapter {

	private LayoutInflater inflater;

	public RiderInfoAdapter(List items, Context context) {
		super(items, context);
		inflater = LayoutInflater.from(context);
	}

	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_rider_info, null);
			RiderInfoViewHolder holder = new RiderInfoViewHolder(this);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.cb_rider);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.idView = (TextView) convertView.findViewById(R.id.tv_id);
			holder.editLayout = (LinearLayout) convertView
					.findViewById(R.id.btn_edit);

			convertView.setTag(holder);
		}

		RiderInfoViewHolder holder = (RiderInfoViewHolder) convertView.getTag();
		Option option = (Option) items.get(position);
		holder.nameView.setText(option.getPlayerName());
		holder.idView.setText("身份证\t" + option.getIdNumber());

		// Both states are set explicitly because a recycled row would otherwise keep the previous
		// rider's checkbox; nothing here writes the box's state back to the Option.
		if (option.isChecked()) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
		
		// A new listener on each bind keeps the edit button tied to this row's current Option.
		holder.editLayout.setOnClickListener(new RiderEditClickListener(this, option));
		return convertView;
	}

}
