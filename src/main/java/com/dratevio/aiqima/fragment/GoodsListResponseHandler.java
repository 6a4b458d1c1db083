package com.dratevio.aiqima.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.parse.GoodsListParser;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONObject;

class GoodsListResponseHandler extends JsonHttpResponseHandler {
    final GoodsListFragment fragment;

    GoodsListResponseHandler(GoodsListFragment goodsListFragment)
    {
        super();
        fragment = goodsListFragment;
    }

    public void onFailure(int i, Header aheader[], String s, Throwable throwable)
    {
        super.onFailure(i, aheader, s, throwable);
    }

    public void onSuccess(int i, Header aheader[], JSONObject jsonobject)
    {
        try
        {
            LogUtil.log("TAG", (new StringBuilder("GoodsList=")).append(jsonobject.toString()).toString());
            // Replaces the list reference instead of filling it, then hands the new list to the
            // adapter so clicks and rows stay aligned.
            fragment.goodsList = GoodsListParser.parse(jsonobject);
            fragment.goodsAdapter.setItems(fragment.goodsList);
        }
        catch(Exception exception1)
        {
            // A parse error is only logged; neither goodsList nor the adapter is reassigned.
            ExceptionLogger.logException(exception1);
        }
        super.onSuccess(i, aheader, jsonobject);
    }
}
