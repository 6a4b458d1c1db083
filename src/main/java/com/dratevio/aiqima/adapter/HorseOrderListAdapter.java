package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.ly.lema.R;
import com.dratevio.aiqima.model.Book;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each Book to an order row, with cancel and pay actions shown only for unpaid orders.
 */
public class HorseOrderListAdapter extends BaseAdapter {

    List items = new ArrayList<>();
    Context context;
    private LayoutInflater inflater;

    /**
     * items must not be null. There is no fallback here, the field's initial list is overwritten,
     * and getCount dereferences it. Cancelling removes from this same list, so the caller's list
     * shrinks too.
     */
    public HorseOrderListAdapter(Context context, List items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);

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
        HorseOrderViewHolder holder = null;
        if (v == null) {
            v = inflater.inflate(R.layout.item_horse_order, null);
            holder = new HorseOrderViewHolder(this);
            holder.orderIdView = (TextView) v.findViewById(R.id.tv_order_id);
            holder.payStatusView = (TextView) v.findViewById(R.id.tv_payed_or_not);
            holder.consumptionCodeView = (TextView) v.findViewById(R.id.tv_consumption_code);
            holder.clubView = (TextView) v.findViewById(R.id.tv_order_club);
            holder.playTimeView = (TextView) v.findViewById(R.id.tv_play_time);
            holder.playTypeView = (TextView) v.findViewById(R.id.tv_play_type);
            holder.playerCountView = (TextView) v.findViewById(R.id.tv_player_count);
            holder.insuranceView = (TextView) v.findViewById(R.id.tv_insurance);
            holder.totalPriceView = (TextView) v.findViewById(R.id.tv_total_price);
            holder.cancelView = (TextView) v.findViewById(R.id.tv_cancle_order);
            holder.payView = (TextView) v.findViewById(R.id.tv_to_pay);
            holder.statusLayout = (LinearLayout) v.findViewById(R.id.ll_order_status);
            v.setTag(holder);
        } else {
            holder = (HorseOrderViewHolder) v.getTag();
        }

        final Book order = (Book) items.get(position);
        // The order id is shown here, sent as order_id on cancel, and passed as orderId to the pay
        // screen.
        holder.orderIdView.setText("订单号：" + order.getOrderId());
        // An order status of 0 means unpaid: the cancel/pay bar shows and the consumption code hides.
        // Both branches set visibility because a recycled row may carry the other state.
        if (0 == order.getOrderStatus()) {
            holder.payStatusView.setText("未付款");
            holder.consumptionCodeView.setVisibility(View.GONE);
            holder.statusLayout.setVisibility(View.VISIBLE);
        } else {
            holder.payStatusView.setText("已付款");
            holder.consumptionCodeView.setVisibility(View.VISIBLE);
            holder.consumptionCodeView.setText("消费码：" + order.getConsumptionCode());
            holder.statusLayout.setVisibility(View.GONE);
        }
        holder.clubView.setText("马术俱乐部：" + order.getClubName());
        holder.playTimeView.setText("骑马时间：" + order.getDatetime());
        // A ground type of exactly 1 appends the first type suffix, and anything else appends the
        // second.
        if (1 == order.getGroundType()) {
            holder.playTypeView.setText("类型：" + order.getName() + "+沙圈");
        } else {
            holder.playTypeView.setText("类型：" + order.getName() + "+野骑");
        }
        holder.playerCountView.setText("骑马人数：" + order.getPlayerCount());
        // An insurance of 0 means no insurance, and any other value means yes.
        if (0 == order.getInsurance()) {
            holder.insuranceView.setText("是否购买保险：否");
        } else {
            holder.insuranceView.setText("是否购买保险：是");
        }
        holder.totalPriceView.setText("总价：￥" + order.getTotalFee());

        // Listeners are recreated on every bind so that a recycled row acts on its current order.
        // The order_type of 1 must match the orderType of 1 in the pay extras.
        RequestParams params = new RequestParams();
        params.add("order_id", String.valueOf(order.getOrderId()));
        params.add("order_type", String.valueOf(1));
        holder.cancelView.setOnClickListener(new CancelHorseOrderClickListener(this, params, order));
        holder.payView.setOnClickListener(new GoPayClickListener(this, order));
        return v;
    }


}
