/*
 * Shows mall orders as item_mall_order rows with the order number, paid state, goods details,
 * order time, postage and total price, and wires each row's cancel and pay controls. getView keeps
 * child views in a ViewHolder from the first inflation, then refills them and attaches new
 * listeners for the current position. Because of this, a recycled row acts on its own order.
 * Cancel sends a cancel request and drops the order from the shared list, while pay opens a
 * payment-method popup for the same order. Both actions pass order type 3.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.ly.lema.GoOnPaymentMethodHandler;
import com.ly.lema.R;
import com.dratevio.aiqima.Entity.MallOrderEntity;
import com.dratevio.aiqima.net.CancelOrderRequest;
import com.dratevio.aiqima.myview.PaySelectPopupWindow;

import java.util.List;

public class MallOrderAdapter extends DrateVioAdapter<MallOrderEntity> {

	private LayoutInflater mInflater;

	public MallOrderAdapter(List<MallOrderEntity> list, Context context) {
		super(list, context);
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a fresh row is inflated and filled into a holder; recycled rows reuse the holder
		// stored in their tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_mall_order, null);
			ViewHolder vh = new ViewHolder();
			vh.tv_order_id = (TextView) convertView
					.findViewById(R.id.tv_order_id);
			vh.tv_payed_or_not = (TextView) convertView
					.findViewById(R.id.tv_payed_or_not);
			vh.tv_goods_name = (TextView) convertView
					.findViewById(R.id.tv_goods_name);
			vh.tv_goods_size = (TextView) convertView
					.findViewById(R.id.tv_goods_size);
			vh.tv_goods_count = (TextView) convertView
					.findViewById(R.id.tv_goods_count);
			vh.tv_order_time = (TextView) convertView
					.findViewById(R.id.tv_order_time);
			vh.tv_post_fee = (TextView) convertView
					.findViewById(R.id.tv_post_fee);
			vh.tv_total_price = (TextView) convertView
					.findViewById(R.id.tv_total_price);
			vh.ll_order_status = (LinearLayout) convertView
					.findViewById(R.id.ll_order_status);
			vh.tv_cancle_order = (TextView) convertView
					.findViewById(R.id.tv_cancle_order);
			vh.tv_to_pay = (TextView) convertView
					.findViewById(R.id.tv_to_pay);
			convertView.setTag(vh);
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		final MallOrderEntity mMallOrder = list.get(position);
		vh.tv_order_id.setText("订单号：" + mMallOrder.getOrder_id());
		// Status 0 means unpaid and shows the order-status area; any other value is treated as
		// paid and hides it.
		if (mMallOrder.getOrder_status() == 0) {
			vh.tv_payed_or_not.setText("未付款");
			vh.ll_order_status.setVisibility(View.VISIBLE);
		} else {
			vh.tv_payed_or_not.setText("已付款");
			vh.ll_order_status.setVisibility(View.GONE);
		}
		vh.tv_goods_name.setText("商品名称：" + mMallOrder.getGoods_name());
		vh.tv_goods_size.setText("商品规格：" + "颜色" + mMallOrder.getColor() + "\t尺寸"
				+ mMallOrder.getSize());
		vh.tv_goods_count.setText("数量：" + mMallOrder.getCount());
		vh.tv_order_time.setText("下单时间：" + mMallOrder.getOrder_time());
		vh.tv_post_fee.setText("运费：" + mMallOrder.getPost_fee());
		// The total is computed in integer arithmetic: unit price 50, count 2 and postage 10 give
		// 110.
		int total_price = mMallOrder.getGoods_price() * mMallOrder.getCount() + mMallOrder.getPost_fee();
		vh.tv_total_price.setText("总价：" + "￥" + total_price);
		// The params are built on every bind, so each listener captures the params for its own
		// order and not those of a previous occupant of the row.
		final RequestParams requestParams = new RequestParams();
		requestParams.add("order_id", String.valueOf(mMallOrder.getOrder_id()));
		requestParams.add("order_type", String.valueOf(3));
		// Listeners are replaced on every bind; otherwise a recycled row would still cancel or pay
		// an order it showed earlier.
		vh.tv_cancle_order.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new CancelOrderRequest(context, "http://203.0.113.8:8000/api/cancel_order", requestParams);
				// The order leaves the adapter's list right after the request object is created,
				// and notifyDataSetChanged redraws the remaining rows.
				list.remove(mMallOrder);
				MallOrderAdapter.this.notifyDataSetChanged();
			}
		});
		vh.tv_to_pay.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The handler receives the same order type 3 and order id that the cancel request
				// sends, so payment resumes for this order.
				PaySelectPopupWindow popupWindow = new PaySelectPopupWindow(context, new GoOnPaymentMethodHandler(context, 3, mMallOrder.getOrder_id()));
				popupWindow.showAtLocation(v);
			}
		});
		return convertView;
	}

	public void update(List<MallOrderEntity> mMallOrders) {
		// The given list replaces the held reference, so later cancellations remove entries from
		// the caller's list as well.
		list = mMallOrders;
		notifyDataSetChanged();
	}

	private class ViewHolder {
		TextView tv_order_id;
		TextView tv_payed_or_not;
		TextView tv_goods_name;
		TextView tv_goods_size;
		TextView tv_goods_count;
		TextView tv_order_time;
		TextView tv_post_fee;
		TextView tv_total_price;
		LinearLayout ll_order_status;
		TextView tv_cancle_order;
		TextView tv_to_pay;
	}
}
