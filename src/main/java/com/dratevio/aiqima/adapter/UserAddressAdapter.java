/*
 * Binds each UserAddressEntity in the adapter's list to an item_user_address row, showing receiver
 * name and phone, area joined with address, and a checkbox. A row is ticked when its pa_id equals
 * the "pa_id" integer in shared preferences or when the entity is already flagged checked, and a
 * match also sets that flag on the entity. Tapping the edit view copies the row's fields into a
 * Banner and opens AddUserAddressActivity with it as the "mUserAddress" extra.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.Entity.UserAddressEntity;
import com.dratevio.aiqima.activity.AddUserAddressActivity;
import com.dratevio.aiqima.model.Banner;
import com.dratevio.aiqima.util.SharedPrefsUtil;

import java.util.List;

/**
 * 我的地址列表适配器类
 */
public class UserAddressAdapter extends DrateVioAdapter<UserAddressEntity> {

	private LayoutInflater mInflater;
	private boolean result;
	public UserAddressAdapter(List<UserAddressEntity> list, Context context) {
		super(list, context);
		mInflater = LayoutInflater.from(context);
		result = SharedPrefsUtil.getBoolean(context,"isdefault",true);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Rows are inflated only when no recycled view is given; the ViewHolder kept as the tag
		// spares later binds the findViewById lookups.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_user_address, null);
			ViewHolder vh = new ViewHolder();
			vh.cb_add_selected = (CheckBox) convertView.findViewById(R.id.iv_add_selected);// 地址是否选中
			vh.tv_contact_name = (TextView) convertView.findViewById(R.id.tv_contact_name);// 收货人姓名、电话
			vh.tv_add_details = (TextView) convertView.findViewById(R.id.tv_add_details);// 详细地址
			vh.tv_add_edit = convertView.findViewById(R.id.tv_add_edit); // 编辑按钮

			convertView.setTag(vh);
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		final UserAddressEntity mUserAddress = list.get(position);
		vh.tv_contact_name.setText(mUserAddress.getReceiver_name() + "\t" + mUserAddress.getReceiver_tel());
		vh.tv_add_details.setText(mUserAddress.getArea() + mUserAddress.getAddress());
		// Read on every bind, so a newly stored selection shows on the next redraw; the default 0
		// ticks only an entity whose pa_id is 0.
		int pa_id = SharedPrefsUtil.getInt(context, "pa_id", 0);//获取选中地址的id

		//选中地址
		if(pa_id == mUserAddress.getPa_id()){
			mUserAddress.setChecked(true);
		}
		// Both branches set the box because a recycled row may still show the previous item's
		// state.
		if(mUserAddress.isChecked()){
			vh.cb_add_selected.setChecked(true);
		}else{
			vh.cb_add_selected.setChecked(false);
		}

		// The listener is rebound each time, so the edit screen receives this row's address.
		vh.tv_add_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 跳转到添加地址界面
				Intent intent = new Intent(context,AddUserAddressActivity.class);
				// 传递当前地址对象
				Banner address = new Banner();
				address.setAddress(mUserAddress.getAddress());
				address.setArea(mUserAddress.getArea());
				address.setPaId(mUserAddress.getPa_id());
				address.setReceiverName(mUserAddress.getReceiver_name());
				address.setReceiverTel(mUserAddress.getReceiver_tel());
				intent.putExtra("mUserAddress",address);
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	public void update(List<UserAddressEntity> mUserAddress){
		// Swaps the list reference, then notifyDataSetChanged makes the list view rebind its rows.
		this.list = mUserAddress;
		this.notifyDataSetChanged();
	}

	private class ViewHolder{
		CheckBox cb_add_selected;
		TextView tv_contact_name,tv_add_details;
		View tv_add_edit;
	}

	public interface Callback{
		public void click(View v);
	}
}
