/*
 * Shows horse-riding orders as list rows, binding each HorseOrderEntity to a recycled row with its
 * id, paid state, time, type, rider count and price. getView inflates a row only when none is
 * given, caches its widgets in a ViewHolder stored as the row's tag, then rebinds every field and
 * both click listeners on each call. Unpaid rows show a cancel and pay panel: cancel builds a
 * CancelOrderRequest and drops the order from the list, while pay opens a PaySelectPopupWindow for
 * that order. The constructor keeps the caller's list reference, so removals here also change the
 * caller's list.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.ly.lema.GoOnPaymentMethodHandler;
import com.ly.lema.R;
import com.dratevio.aiqima.Entity.HorseOrderEntity;
import com.dratevio.aiqima.net.CancelOrderRequest;
import com.dratevio.aiqima.myview.PaySelectPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class HorseOrderAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The empty list is replaced by the constructor argument, so a null list passed in makes
	 * getCount throw.
	 */
	private List<HorseOrderEntity> mHorseOrderList = new ArrayList<HorseOrderEntity>();
	private LayoutInflater mInflater;

	public HorseOrderAdapter(Context context,
			List<HorseOrderEntity> mHorseOrderList) {
		this.context = context;
		this.mHorseOrderList = mHorseOrderList;
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mHorseOrderList.size();
	}

	@Override
	public Object getItem(int position) {
		return mHorseOrderList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids shift for later rows once an order is removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// Only a new row is inflated and searched; a recycled row already carries its ViewHolder
		// as its tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_horse_order, null);

			vh = new ViewHolder();
			vh.tv_order_id = (TextView) convertView
					.findViewById(R.id.tv_order_id);
			vh.tv_payed_or_not = (TextView) convertView
					.findViewById(R.id.tv_payed_or_not);
			vh.tv_consumption_code = (TextView) convertView
					.findViewById(R.id.tv_consumption_code);
			vh.tv_order_club = (TextView) convertView
					.findViewById(R.id.tv_order_club);
			vh.tv_play_time = (TextView) convertView
					.findViewById(R.id.tv_play_time);
			vh.tv_play_type = (TextView) convertView
					.findViewById(R.id.tv_play_type);
			vh.tv_player_count = (TextView) convertView
					.findViewById(R.id.tv_player_count);
			vh.tv_total_price = (TextView) convertView
					.findViewById(R.id.tv_total_price);
			vh.tv_cancle_order = (TextView) convertView
					.findViewById(R.id.tv_cancle_order);
			vh.tv_to_pay = (TextView) convertView.findViewById(R.id.tv_to_pay);
			vh.ll_order_status = (LinearLayout) convertView
					.findViewById(R.id.ll_order_status);

			convertView.setTag(vh);
		}

		vh = (ViewHolder) convertView.getTag();

		final HorseOrderEntity mHorseOrder = mHorseOrderList.get(position);

		vh.tv_order_id.setText("订单号：" + mHorseOrder.getmOrderId());
		// Status 0 counts as unpaid and any other value as paid; both branches set each visibility
		// because a recycled row may keep the other state's settings.
		if (mHorseOrder.getmOrderStatus() == 0) {
			vh.tv_payed_or_not.setText("未付款");
			vh.tv_consumption_code.setVisibility(View.GONE);
			vh.ll_order_status.setVisibility(View.VISIBLE);
		} else {
			vh.tv_payed_or_not.setText("已付款");
			vh.tv_consumption_code.setVisibility(View.VISIBLE);
			vh.tv_consumption_code.setText("消费码："
					+ mHorseOrder.getmConsumptionCode());
			vh.ll_order_status.setVisibility(View.GONE);
		}
		vh.tv_order_club.setText("马术俱乐部：示例马场");
		vh.tv_play_time.setText("骑马时间：" + mHorseOrder.getmDateTime());

		// Ground type 1 gets the 沙圈 label and every other value gets 野骑; the price text is the
		// same in both.
		if (1 == mHorseOrder.getmGroundType()) {
			vh.tv_play_type.setText("类型：" + mHorseOrder.getmName() + "+"
					+ "沙圈");
			vh.tv_total_price.setText("总价：" + "￥" + mHorseOrder.getmPrice());
		} else {
			vh.tv_play_type.setText("类型：" + mHorseOrder.getmName() + "+" + "野骑");
			vh.tv_total_price.setText("总价：" + "￥" + mHorseOrder.getmPrice());
		}

		vh.tv_player_count.setText("骑马人数：" + mHorseOrder.getmPlayerCount());

		// Parameters are built on every bind so the cancel listener captures this row's order id;
		// order_type 1 matches the 1 passed to the payment handler.
		final RequestParams requestParams = new RequestParams();
		requestParams.add("order_id",
				String.valueOf(mHorseOrder.getmOrderId()));
		requestParams.add("order_type",
				String.valueOf(1));

		vh.tv_cancle_order.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				new CancelOrderRequest(context,
						"http://203.0.113.8:8000/api/cancel_order", requestParams);

				// The row is removed right after the request object is constructed, without
				// checking its outcome; remove(Object) matches by equals.
				mHorseOrderList.remove(mHorseOrder);

				notifyDataSetChanged();

			}

		});

		// Listeners are set again on each bind so a recycled row never acts on its previous order.
		vh.tv_to_pay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				PaySelectPopupWindow paySelectPopupWindow = new PaySelectPopupWindow(
						context, new GoOnPaymentMethodHandler(context,
								1,
								mHorseOrder.getmOrderId()));
				
				paySelectPopupWindow.showAtLocation(v);
			}
		});

		return convertView;
	}

	private class ViewHolder {
		TextView tv_order_id, tv_payed_or_not, tv_consumption_code,
				tv_order_club, tv_play_time, tv_play_type, tv_player_count,
				tv_total_price, tv_cancle_order, tv_to_pay;
		LinearLayout ll_order_status;
	}

}
