/*
 * Binds each goods entry to a mall_item row that shows its first picture, its name, a
 * free-shipping label and the discounted price. When a real discount applies, the row also shows
 * the struck-through original price and a discount tag. getView inflates a row only once, keeps
 * its child views in a ViewHolder, and then refills them from the item at the given position.
 * update swaps in a new list and triggers a redraw.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.lema.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dratevio.aiqima.Entity.GoodsObject;
import com.ly.lema.LemaApplication;

import java.util.List;

public class MallGoodsListAdapter extends DrateVioAdapter<GoodsObject> {
	private LayoutInflater mInflater;
	private ImageLoader mImageLoader;

	public MallGoodsListAdapter(List<GoodsObject> list, Context context) {
		super(list, context);
		mInflater = LayoutInflater.from(context);
		mImageLoader = ((LemaApplication) context.getApplicationContext())
				.getImageLoader();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a fresh row is inflated and given a holder; a recycled row already carries its
		// holder in the tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.mall_item, null);
			ViewHolder vh = new ViewHolder();
			vh.goods_img = (ImageView) convertView.findViewById(R.id.goods_img);
			vh.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			vh.present_price = (TextView) convertView.findViewById(R.id.present_price);
			vh.original_price = (TextView) convertView.findViewById(R.id.original_price);
			vh.transport_price = (TextView) convertView.findViewById(R.id.transport_price);
			vh.tv_discount = (TextView) convertView.findViewById(R.id.discount);
			vh.sold_count = (TextView) convertView.findViewById(R.id.sold_count);
			convertView.setTag(vh);
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		GoodsObject mGoods = list.get(position);
		DisplayImageOptions options = new DisplayImageOptions.Builder()// 显示选项设置
				.cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
				.build();
		// Goods pictures arrive as one semicolon-separated string, and only the first entry is
		// loaded, with disk caching on.
		mImageLoader.displayImage(mGoods.getGoods_pic().split(";")[0],
				vh.goods_img, options);
		vh.tv_title.setText(mGoods.getGoods_name());
		vh.transport_price.setText("免运费");
		double discount = mGoods.getDiscount();
		// A discount outside (0, 1] counts as no discount, so a missing or out-of-range value
		// shows the full price and hides the discount views.
		if (discount <= 0.0 || discount > 1.0) {
			discount = 1.0;
		}
		// The discounted price is truncated to an int: price 199 at discount 0.85 gives 169.15 and
		// shows ￥169.
		vh.present_price.setText("￥" + (int)(mGoods.getGoods_price() * discount));
		if(discount < 1.0){
			vh.original_price.setText("￥" + mGoods.getGoods_price());
			//中划线
			vh.original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			// The tag shows the discount in tenths, truncated: 0.85 gives 8, so the tag reads 8折.
			vh.tv_discount.setText((int)(10*discount) + "折");
			vh.original_price.setVisibility(View.VISIBLE);
			vh.tv_discount.setVisibility(View.VISIBLE);
		}else {
			// Recycled rows must hide these views again, or a full-price item would keep the old
			// price and tag of another item.
			vh.original_price.setVisibility(View.GONE);
			vh.tv_discount.setVisibility(View.GONE);
		}
		vh.sold_count.setText("已售" + mGoods.getSold_count() + "件");
		return convertView;
	}

	/**
	 * 更新适配器显示的数据。
	 * 
	 * @param mGoodsObjects
	 */
	public void update(List<GoodsObject> mGoodsObjects) {
		// The adapter keeps the given list itself rather than a copy, and notifyDataSetChanged
		// makes the list view rebind every visible row.
		list = mGoodsObjects;
		notifyDataSetChanged();
	}

	/**
	 * Caches the looked-up child views so findViewById runs only when a row is inflated.
	 */
	private class ViewHolder {
		ImageView goods_img;
		TextView tv_title;
		TextView present_price;
		TextView original_price;
		TextView transport_price;
		TextView tv_discount;
		TextView sold_count;
	}

}
