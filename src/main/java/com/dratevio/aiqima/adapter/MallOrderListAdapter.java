/*
 * Binds Commodity orders to order rows showing the order id, pay status, goods name, spec, count,
 * order time, postage and a computed total. For each row it builds the cancel parameters and
 * attaches a CancelMallOrderClickListener, which asks for confirmation, along with a
 * PayOrderClickListener. The list and context come from BaseListAdapter, and setItems replaces the
 * list and redraws. Rows are recycled through an ActivityViewHolder kept in each view's tag.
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
import com.dratevio.aiqima.model.Commodity;

import java.util.List;

public class MallOrderListAdapter extends BaseListAdapter {
    private LayoutInflater inflater;

    public MallOrderListAdapter(List list, Context mcontext) {
        super(list, mcontext);
        inflater = LayoutInflater.from(mcontext);
    }
    public void setItems(List items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ActivityViewHolder holder = null;
        if (v == null) {
            // Only a fresh row is inflated and has its eleven views found; a reused row takes its
            // holder from the tag.
            v = inflater.inflate(R.layout.item_mall_order, null);
            holder = new ActivityViewHolder(this);
            holder.orderIdView = (TextView) v.findViewById(R.id.tv_order_id);
            holder.payStatusView = (TextView) v.findViewById(R.id.tv_payed_or_not);
            holder.goodsNameView = (TextView) v.findViewById(R.id.tv_goods_name);
            holder.goodsSizeView = (TextView) v.findViewById(R.id.tv_goods_size);
            holder.goodsCountView = (TextView) v.findViewById(R.id.tv_goods_count);
            holder.orderTimeView = (TextView) v.findViewById(R.id.tv_order_time);
            holder.postFeeView = (TextView) v.findViewById(R.id.tv_post_fee);
            holder.totalView = (TextView) v.findViewById(R.id.tv_total_price);
            holder.statusLayout = (LinearLayout) v.findViewById(R.id.ll_order_status);
            holder.cancelView = (TextView) v.findViewById(R.id.tv_cancle_order);
            holder.payView = (TextView) v.findViewById(R.id.tv_to_pay);
            v.setTag(holder);
        } else {
            holder = (ActivityViewHolder) v.getTag();
        }
        // Every element must be a Commodity, or this cast throws.
        final Commodity order = (Commodity) items.get(position);
        // The order id is shown here and is also sent as order_id on cancel.
        holder.orderIdView.setText("订单号：" + order.getOrderId());
        // An order status of 0 means unpaid and shows the cancel/pay bar. Both branches set visibility
        // because rows are recycled.
        if (0 == order.getOrderStatus()) {
            holder.payStatusView.setText("未付款");
            holder.statusLayout.setVisibility(View.VISIBLE);
        } else {
            holder.payStatusView.setText("已付款");
            holder.statusLayout.setVisibility(View.GONE);
        }
        holder.goodsNameView.setText("商品名称：" + order.getGoodsName());
        // An empty color means no spec at all, even when a size is set. With a color present, an
        // empty size shows only the color. For example, color red with size L shows
        // "商品规格：颜色-red、尺寸-L". Only the empty string counts as empty here, so a null color falls
        // through to the later branches.
        if("".equals(order.getColor())){
            holder.goodsSizeView.setText("商品规格：无");
        }else if("".equals(order.getSize())){
            holder.goodsSizeView.setText("商品规格：颜色-"+order.getColor());
        }else{
            holder.goodsSizeView.setText("商品规格：颜色-"+order.getColor()+"、尺寸-"+order.getSize());
        }

        holder.goodsCountView.setText("数量：" + order.getCount());
        holder.orderTimeView.setText("下单时间：" + order.getOrderTime());
        // Postage is shown without the currency sign, unlike the total.
        holder.postFeeView.setText("运费：" + order.getPostFee());
        // Unit price times quantity plus postage, in integer arithmetic: goods price 30, count 2
        // and post fee 10 give 70.
        int totalPrice = order.getGoodsPrice() * order.getCount() + order.getPostFee();
        holder.totalView.setText("总价：￥" + totalPrice);
        // The parameters are built fresh on each bind, so each pair of listeners captures this
        // row's order. order_type is 3 here, whereas the horse order adapter sends 1.
        RequestParams params = new RequestParams();
        params.add("order_id", String.valueOf(order.getOrderId()));
        params.add("order_type", String.valueOf(3));
        holder.cancelView.setOnClickListener(new CancelMallOrderClickListener(this, params, order));
        holder.payView.setOnClickListener(new PayOrderClickListener(this, order));
        return v;
    }
}
