package com.dratevio.aiqima.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dratevio.aiqima.model.Book;

public class HorseOrderParser {
    /**
     * Returns an empty list when result is non-zero. A JSONException midway keeps the earlier
     * orders, while other exception types reach the caller.
     */
    public static List parse(JSONObject response){
        List orderList = new ArrayList();

        try {
            int result = response.getInt("result");
            if(result == 0) {
                JSONArray jsonArray = response.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    String consumptionCode = null;
                    String datetime = null;
                    int stars = 0;
                    String remark = null;
                    long orderId = 0;
                    int orderStatus = 0;
                    int quantity = 0;
                    int price = 0;
                    int pagesNo = 0;
                    long orderTime = 0;
                    int discount = 0;
                    // publisher starts as an empty string; the other strings start as null.
                    String publisher = "";
                    int clubId = 0;
                    int totalFee = 0;

                    // Each key is read on its own: a missing key leaves only its field at its default.
                    try{
                        consumptionCode = jsonObj.optString("consumption_code", null);
                        datetime = jsonObj.optString("datetime", null);
                        stars = jsonObj.optInt("hs_id");
                        remark = jsonObj.optString("name", null);
                        orderId = jsonObj.optLong("order_id");
                        orderStatus = jsonObj.optInt("order_status");
                        quantity = jsonObj.optInt("player_count");
                        price = jsonObj.optInt("price");
                        pagesNo = jsonObj.optInt("ground_type");
                        // user_id is read as an int and then widened to long for orderTime.
                        orderTime = jsonObj.optInt("user_id");
                        discount = jsonObj.optInt("insurance");
                        clubId = jsonObj.optInt("insurance_price");
                        publisher = jsonObj.optString("club_name", null);
                        totalFee = jsonObj.optInt("total_fee");
                    }catch (Exception e){}

                    // Added for every element reached, even when no key could be read.
                    Book order = new Book();
                    order.setName(consumptionCode);
                    order.setCoverUrl(datetime);
                    order.setPageSize(stars);
                    order.setDescription(remark);
                    order.setCreatedAt(orderId);
                    order.setViewCount(orderStatus);
                    order.setLikeCount(quantity);
                    order.setShareCount(price);
                    order.setPageCount(pagesNo);
                    order.setUpdatedAt(orderTime);
                    order.setChapterCount(discount);
                    order.setRank(clubId);
                    order.setTag(publisher);
                    order.setLevel(totalFee);

                    orderList.add(order);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return orderList;
    }
}
