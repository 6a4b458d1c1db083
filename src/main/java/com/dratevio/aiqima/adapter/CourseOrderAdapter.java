/*
 * Binds course orders (Event records) to rows with order number, payment state, course, place,
 * coach and total price. An order status of 0 counts as unpaid and shows the status layout with
 * cancel and pay controls. Any other status counts as paid and shows the consumption code instead.
 * Each bind attaches fresh cancel and pay listeners that carry that row's order, and the cancel
 * params use order type 2, matching the orderType 2 that the pay intent uses.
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
import com.dratevio.aiqima.model.Event;

import java.util.List;

public class CourseOrderAdapter extends BaseListAdapter {

	@SuppressWarnings("unused")
	private LayoutInflater inflater;

	@SuppressWarnings("rawtypes")
	public CourseOrderAdapter(List list, Context context) {
		super(list, context);
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CourseOrderViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.item_course_order, null);
			holder = new CourseOrderViewHolder(CourseOrderAdapter.this);
			holder.orderId = (TextView) convertView
					.findViewById(R.id.tv_order_id);
			holder.consumptionCode = (TextView) convertView
					.findViewById(R.id.tv_consumption_code);
			holder.payStatus = (TextView) convertView
					.findViewById(R.id.tv_payed_or_not);
			holder.courseName = (TextView) convertView
					.findViewById(R.id.tv_course_name);
			holder.courseAddress = (TextView) convertView
					.findViewById(R.id.tv_course_address);
			holder.coachName = (TextView) convertView
					.findViewById(R.id.tv_course_coach);
			holder.courseHours = (TextView) convertView
					.findViewById(R.id.tv_course_hours);
			holder.validity = (TextView) convertView
					.findViewById(R.id.tv_validity);
			holder.totalPrice = (TextView) convertView
					.findViewById(R.id.tv_total_price);
			holder.statusLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_order_status);
			holder.cancelButton = (TextView) convertView
					.findViewById(R.id.tv_cancle_order);
			holder.payButton = (TextView) convertView
					.findViewById(R.id.tv_to_pay); 
			convertView.setTag(holder);
		} else {
			holder = (CourseOrderViewHolder) convertView.getTag();
		}

		Event order = (Event) items.get(position);
		holder.orderId.setText("订单号：" + order.getOrderId());
		// Status 0 shows 未付款 with the code hidden and the status layout visible; 1 or any other
		// nonzero value takes the paid branch.
		if (order.getOrderStatus() == 0) {
			holder.payStatus.setText("未付款");
			holder.consumptionCode.setVisibility(View.GONE);
			holder.statusLayout.setVisibility(View.VISIBLE);
		} else {
			holder.payStatus.setText("已付款");
			holder.consumptionCode.setVisibility(View.VISIBLE);
			holder.consumptionCode.setText("消费码：" + order.getConsumptionCode());
			holder.statusLayout.setVisibility(View.GONE);// 已付款的订单 去掉一些按钮
		}

		holder.courseName.setText("课程名称：" + order.getName());
		holder.courseAddress.setText("教学地点：" + order.getClubName());
		holder.coachName.setText("教练：" + order.getCoachName());
		holder.totalPrice.setText("总价：" + order.getPrice());

		// Params are built on each bind from the current order; for example, order 1024 gives
		// order_id "1024" and order_type "2".
		RequestParams params = new RequestParams();
		params.add("order_id", String.valueOf(order.getOrderId()));// 订单号
		params.add("order_type", String.valueOf(2));// 订单类型
		// New listeners each time make a recycled row act on the order it now shows; the cancel
		// listener also gets this adapter so it can reach the list.
		holder.cancelButton.setOnClickListener(new CancelCourseOrderClickListener(
				this, params, order)); 

		holder.payButton.setOnClickListener(new CoursePayOrderClickListener(this,
				order));

		return convertView;

	}

}
