/*
 * Reads the item_info array nested inside the data object of a response whose integer result is 0,
 * and turns each element into an Order. All seven keys are read in one try in a fixed order, so
 * the first missing or mistyped key leaves it and every key after it at null or 0. A JSONException
 * from result, data, item_info or an element is printed, and the items added so far are returned.
 */
package com.dratevio.aiqima.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dratevio.aiqima.model.Order;

public class GoodsParser {
    public static List parse(JSONObject response){
        List itemList = new ArrayList();

        try {
            int result = response.getInt("result");
            if(result == 0) {
                JSONObject data = response.getJSONObject("data");
                // Only JSONException is caught at this level. Other exception types reach the
                // caller, and items already added are lost with them.
                JSONArray jsonArray = data.getJSONArray("item_info");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    String color = null;
                    int giId = 0;
                    int goodsId = 0;
                    String size = null;
                    int soldCount = 0;
                    int totalCount = 0;
                    String picUrls = null;
                    try{
                        // Example: with size absent, color, gi_id and goods_id are set, while
                        // size, sold_count, total_count and pic_urls keep their defaults.
                        color = jsonObj.getString("color");
                        giId = jsonObj.getInt("gi_id");
                        goodsId = jsonObj.getInt("goods_id");
                        size = jsonObj.getString("size");
                        soldCount = jsonObj.getInt("sold_count");
                        totalCount = jsonObj.getInt("total_count");
                        picUrls = jsonObj.getString("pic_urls");
                    }catch (Exception e){}

                    // One item is added per array element, even if no key was read.
                    Order item = new Order();
                    item.setColor(color);
                    item.setGiId(giId);
                    item.setGoodsId(goodsId);
                    item.setPicUrls(picUrls);
                    item.setSize(size);
                    item.setSoldCount(soldCount);
                    item.setTotalCount(totalCount);

                    itemList.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return itemList;
    }
}
