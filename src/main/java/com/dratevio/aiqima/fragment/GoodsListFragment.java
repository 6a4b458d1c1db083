/*
 * Shows the goods of one category, whose id travels in the arguments bundle. createView connects
 * goodsList to a GoodsListAdapter. loadData, run by BaseFragment once the view exists, sends a GET
 * with classify_id. GoodsListResponseHandler then swaps in the parsed list and hands it to the
 * adapter, and row taps go to GoodsItemClickListener, which reads the same goodsList.
 */
package com.dratevio.aiqima.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.ly.lema.R;
import com.dratevio.aiqima.adapter.GoodsListAdapter;
import com.dratevio.aiqima.util.HttpClientHolder;
import com.dratevio.aiqima.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *商品列表
 */
public class GoodsListFragment extends BaseFragment {
    GoodsListAdapter goodsAdapter;

    private ListView listView;

    List goodsList = new ArrayList();

    private int classifyId;



    /** For the system, which rebuilds the page (rotation, restored process) with its arguments. */
    public GoodsListFragment() {
    }

    /**
     * Stores i under classify_id; loadGoods reads it back from the arguments, not from a field.
     */
    public GoodsListFragment(int i) {
        Bundle args = new Bundle();
        args.putInt("classify_id", i);
        setArguments(args);
    }

    private void loadGoods() {
        goodsList.clear();
        LogUtil.log("TAG", "Good_list_url=" + "http://api-server.example:8000/api/get_mall_goods");
        RequestParams requestparams = new RequestParams();
        // Needs an arguments bundle to be set; Bundle.getInt returns 0 when classify_id is absent.
        classifyId = getArguments().getInt("classify_id");
        requestparams.add("classify_id", String.valueOf(classifyId));
        AsyncHttpClient httpClient = HttpClientHolder.getHttpClient(context);
        httpClient.get("http://api-server.example:8000/api/get_mall_goods", requestparams, new GoodsListResponseHandler(this));
    }

    @Override
    public View createView() {
        createView = View.inflate(context, R.layout.frag_item_news, null);
        listView = (ListView) createView.findViewById(R.id.goods_list);
        goodsAdapter = new GoodsListAdapter(goodsList, context);
        listView.setAdapter(goodsAdapter);
        return createView;
    }

    @Override
    public void loadData() {
        loadGoods();
        // Taps index goodsList, which the response handler replaces once the goods arrive.
        listView.setOnItemClickListener(new GoodsItemClickListener(this));
    }

}
