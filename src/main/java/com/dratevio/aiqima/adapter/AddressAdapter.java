/*
 * Binds a list of Banner address records to rows that show receiver name and phone, area joined to
 * street address, a selection checkbox and an edit button. Each checkbox follows its record's
 * checked flag, and getView also turns that flag on for the record whose paId equals the pa_id
 * saved in shared preferences. setAddresses swaps in a new list, and the edit button hands the
 * row's record to EditAddressClickListener.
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
import com.dratevio.aiqima.model.Banner;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import java.util.List;

public class AddressAdapter extends BaseListAdapter {

	private LayoutInflater inflater;
	private boolean isDefault;

	@SuppressWarnings("rawtypes")
	public AddressAdapter(List list, Context context) {
		super(list, context);
		inflater = LayoutInflater.from(context);
		isDefault = SharedPrefsUtil.getBoolean(context, "isdefault", true);
	}

	@SuppressWarnings("rawtypes")
	public void setAddresses(List list) {
		// Replaces the inherited list reference without copying it, then notifies so the list view
		// rebinds the visible rows.
		this.items = list;
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		AddressViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_user_address, null);
			holder = new AddressViewHolder(AddressAdapter.this);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.iv_add_selected);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_contact_name);
			holder.details = (TextView) convertView
					.findViewById(R.id.tv_add_details);
			holder.editButton = (LinearLayout) convertView
					.findViewById(R.id.tv_add_edit);
			convertView.setTag(holder);
		} else {
			holder = (AddressViewHolder) convertView.getTag();
		}

		Banner address = (Banner) items.get(position);
		holder.name.setText(address.getReceiverName() + "\t " + address.getReceiverTel());
		holder.details.setText(address.getArea() + address.getAddress());

		// Mark the address saved as selected in the preferences
		if (SharedPrefsUtil.getInt(context, "pa_id", 0) == address.getPaId()) {
			// This adapter only raises the flag and never clears it, so the record stays checked
			// on later binds.
			address.setChecked(true);
		}

		if (address.isChecked()) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}

		// A fresh listener on each bind makes a recycled row edit the address it now shows, not
		// the one it first held.
		holder.editButton.setOnClickListener(new EditAddressClickListener(this,
				address));

		return convertView;

	}
}
