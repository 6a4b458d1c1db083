/*
 * Opens GoodsDetailsActivity for the tapped goods row, passing that row's object as the "goods"
 * extra.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dratevio.aiqima.activity.GoodsDetailsActivity;

import java.io.Serializable;

/**
 * 商品条目点击事件
 */
class GoodsItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final GoodsListFragment fragment;

    GoodsItemClickListener(GoodsListFragment goodsListFragment) {
        fragment = goodsListFragment;
    }

    /**
     * i is the row position and indexes goodsList directly, so that list must match the adapter's
     * rows; the cast needs each item to be Serializable.
     */
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Intent intent = new Intent(fragment.context, GoodsDetailsActivity.class);
        intent.putExtra("goods", (Serializable) fragment.goodsList.get(i));
        fragment.startActivity(intent);
    }
}
