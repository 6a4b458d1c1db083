/*
 * Binds a list of Booking goods to mall rows showing the first image, name, price, struck-through
 * original price, postage label and sold count. It extends BaseListAdapter, whose constructor
 * takes the list and context and whose items and context fields getView reads. setItems replaces
 * that list and requests a redraw. Rows are recycled through a GoodsViewHolder stored as each
 * view's tag.
 */
package com.dratevio.aiqima.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.model.Booking;

import java.util.List;

public class GoodsListAdapter extends BaseListAdapter {
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	public GoodsListAdapter(List list, Context mcontext) {
		super(list, mcontext);
		inflater = LayoutInflater.from(mcontext);
		// The application context must be a LemaApplication to supply the shared image loader.
		imageLoader = ((LemaApplication)mcontext.getApplicationContext()).getImageLoader();
	}

	public void setItems(List items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		GoodsViewHolder holder = null;
		// Only a fresh row is inflated and has its six views looked up. A recycled row reuses the
		// holder from its tag.
		if (v == null) {
			v = inflater.inflate(R.layout.mall_item, null);
			holder = new GoodsViewHolder(this);
			holder.image = (ImageView) v.findViewById(R.id.goods_img);
			holder.title = (TextView) v.findViewById(R.id.tv_title);
			holder.presentPrice = (TextView) v.findViewById(R.id.present_price);
			holder.originalPrice = (TextView) v.findViewById(R.id.original_price);
			holder.postFee = (TextView) v.findViewById(R.id.transport_price);
			holder.soldCount = (TextView) v.findViewById(R.id.sold_count);
			v.setTag(holder);
		} else {
			holder = (GoodsViewHolder) v.getTag();
		}
		// Every element must be a Booking, or this cast throws.
		Booking goods = (Booking) items.get(position);
		// The same placeholder drawable shows for an empty URI, for a failed load and while
		// loading. This keeps a recycled row from showing the previous item's picture as the new
		// image arrives.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(context.getResources().getDrawable(R.drawable.sqforonloading))
				.showImageOnFail(context.getResources().getDrawable(R.drawable.sqforonloading))
				.showImageOnLoading(context.getResources().getDrawable(R.drawable.sqforonloading))
				.cacheInMemory(true).build();
		// only the first of the ';'-separated image URLs is shown
		imageLoader.displayImage(goods.getGoodsPic().split(";")[0], holder.image, options);

        holder.title.setText(goods.getGoodsName());
        // A post fee of 0 shows the free-postage label. Otherwise the fee is shown: a post fee of
        // 8 shows "运费：￥8".
        if(goods.getPostFee()==0){
            holder.postFee.setText("免运费");
        }else{
            holder.postFee.setText("运费：￥"+goods.getPostFee());
        }
        holder.presentPrice.setText("￥"+goods.getGoodsPrice());
        holder.originalPrice.setText("原价￥"+goods.getOriginalPrice());
        // Set on every bind because a recycled row reuses the TextView; the other paint flags stay.
        holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		holder.soldCount.setText("已售"+ goods.getSoldCount()+"件");
		return v;
	}

}
