/*
 * Shows rider activity orders from Review items: order number, paid state, consumption code,
 * activity details, organizer contact, rider count and total price. Each bind also builds new
 * cancel and pay listeners for that order, the cancel one carrying request params that identify
 * it.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.ly.lema.R;
import com.dratevio.aiqima.model.Review;

import java.util.List;

public class RiderOrderAdapter extends BaseListAdapter {

	private LayoutInflater inflater;
	public RiderOrderAdapter(List items, Context context) {
		super(items, context);
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Replaces the list reference and redraws; later cancellations remove orders from whatever
	 * list is set here.
	 */
	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_rider_order, null);
			RiderOrderViewHolder holder = new RiderOrderViewHolder(this);
			holder.orderIdView = (TextView)convertView.findViewById(R.id.tv_order_id);
			holder.payStatusView = (TextView)convertView.findViewById(R.id.tv_payed_or_not);
			holder.consumptionCodeView = (TextView)convertView.findViewById(R.id.tv_consumption_code);
			holder.activityNameView = (TextView)convertView.findViewById(R.id.tv_act_name);
			holder.activityAddressView = (TextView)convertView.findViewById(R.id.tv_act_address);
			holder.activityTimeView = (TextView)convertView.findViewById(R.id.tv_act_time);
			holder.organizerView = (TextView)convertView.findViewById(R.id.tv_act_manager);
			holder.telView = (TextView)convertView.findViewById(R.id.tv_act_tel);
			holder.riderCountView = (TextView)convertView.findViewById(R.id.tv_rider_count);
			holder.totalPriceView = (TextView)convertView.findViewById(R.id.tv_total_price);
			holder.statusLayout = (LinearLayout)convertView.findViewById(R.id.ll_order_status);
			holder.cancelButton = (TextView)convertView.findViewById(R.id.tv_cancle_order);
			holder.payButton = (TextView)convertView.findViewById(R.id.tv_to_pay);

			convertView.setTag(holder);
		}

		// The tag is the holder set when the row was first inflated above.
		RiderOrderViewHolder holder = (RiderOrderViewHolder) convertView.getTag();
		Review order = (Review)items.get(position);
		
		holder.orderIdView.setText("订单号："+order.getOrderId());
		// Status 0 means unpaid: the code is hidden and the status layout is shown. Any other
		// status is treated as paid, which shows the code and hides the layout.
		if(order.getOrderStatus() ==0){
			holder.payStatusView.setText("未付款");
			holder.consumptionCodeView.setVisibility(View.GONE);
			holder.statusLayout.setVisibility(View.VISIBLE);
		}
		else{
			holder.payStatusView.setText("已付款");
			holder.consumptionCodeView.setVisibility(View.VISIBLE);
			holder.consumptionCodeView.setText("消费码："+order.getConsumptionCode());
			holder.statusLayout.setVisibility(View.GONE);
		}
		
		holder.orderIdView.setText("订单号："+order.getOrderId());
		if(order.getOrderStatus() ==0){
			holder.payStatusView.setText("未付款");
			holder.statusLayout.setVisibility(View.VISIBLE);
		}
		else{
			holder.payStatusView.setText("已付款");
			holder.statusLayout.setVisibility(View.GONE);
		}
		// Each label is a fixed Chinese prefix followed by the Review's value.
		holder.activityNameView.setText("活动名称："+order.getTitle());
		holder.activityAddressView.setText("活动地点："+order.getAddress());
		holder.activityTimeView.setText("活动时间："+order.getPlayTime());
		holder.organizerView.setText("组织者："+order.getContactName());
		holder.telView.setText("电话："+order.getContactTel());
		holder.riderCountView.setText("人数："+order.getPlayerCount()+"人");
		holder.totalPriceView.setText("总价：￥"+order.getPrice());
		
		// Params are rebuilt on every bind: order_id is the order's id as text, and order_type is
		// the fixed string "4".
		RequestParams params = new RequestParams();
		params.add("order_id", String.valueOf(order.getOrderId()));
		params.add("order_type", String.valueOf(4));
		// Both listeners capture this row's order, so a recycled row never acts on the item it
		// showed before.
		holder.cancelButton.setOnClickListener(new CancelOrderClickListener(this, params, order));
		holder.payButton.setOnClickListener(new GoOnPayClickListener(this, order));
		return convertView;
	}

}
