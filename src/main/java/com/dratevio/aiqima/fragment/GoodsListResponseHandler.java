/*
 * Receives the goods list for GoodsListFragment. GoodsListParser parses the JSON body, the result
 * replaces the fragment's goodsList, and setItems passes it to the adapter. If parsing throws, the
 * error is logged and both the list and the adapter keep their previous contents.
 */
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

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        try
        {
            LogUtil.log("TAG", "GoodsList=" + response.toString());
            // The list object is replaced rather than filled in place, so the adapter must get the
            // new object next, or taps and shown rows would disagree.
            fragment.goodsList = GoodsListParser.parse(response);
            fragment.goodsAdapter.setItems(fragment.goodsList);
        }
        catch(Exception e)
        {
            ExceptionLogger.logException(e);
        }
        super.onSuccess(statusCode, headers, response);
    }
}
