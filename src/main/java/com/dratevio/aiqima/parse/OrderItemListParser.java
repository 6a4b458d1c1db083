/*
 * Maps each element of a response's "data" array to a Commodity order line, using optional reads
 * that fall back to 0, 0.0 or null instead of throwing. Only a non-zero "result", a missing "data"
 * array or a non-object element stops the work, returning what was built so far.
 */
package com.dratevio.aiqima.parse;

import com.dratevio.aiqima.model.Commodity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderItemListParser {

    public static List parse(JSONObject response) {
        List list = new ArrayList();
        try {
            if (response.getInt("result") != 0) {
                return list;
            }
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.getJSONObject(i);
                int giId = 0;
                int soldCount = 0, goodsId = 0, goodsPrice = 0,count=0,paId=0;
                String color = null, goodsName = null, orderTime = null, userId = null;
                double discount = 0.0d;
                // orderId is a long and is read with optLong, so an id such as 3000000000, beyond
                // the int range, is kept whole.
                long orderId = 0;
                int postFee = 0,totalCount = 0,orderStatus = 0;
                String size = null;

                // Each key is read on its own: a missing or mistyped key leaves only its field at 0
                // or null.
                try {
                    // Passing null as the fallback makes a missing string key come through as null
                    // rather than an empty string.
                    color = json.optString("color", null);
		    // optInt returns 0 when the key is absent or cannot be read as a number, so a count of
		    // 0 cannot be told apart from a missing one.
		    count= json.optInt("count");
		    // discount is read as a double (it may be fractional).
		    discount=json.optDouble("discount", 0);
		    giId=json.optInt("gi_id");
		    goodsId=json.optInt("goods_id");
		    goodsName=json.optString("goods_name", null);
		    goodsPrice=json.optInt("goods_price");
		    orderId=json.optLong("order_id");
		    orderTime=json.optString("order_time", null);
		    paId=json.optInt("pa_id");
		    postFee=json.optInt("post_fee");
		    size=json.optString("size", null);
		    soldCount=json.optInt("sold_count");
		    totalCount=json.optInt("total_count");
		    orderStatus=json.optInt("order_status");
		    userId=json.optString("user_id", null);
                } catch (Exception e) {
                }

		// Every object element yields a Commodity, even one with no recognised keys.
		Commodity order = new Commodity();
		order.setColor(color);
		order.setCount(count);
		order.setDiscount(discount);
		order.setGiId(giId);
		order.setGoodsId(goodsId);
		order.setGoodsName(goodsName);
		order.setGoodsPrice(goodsPrice);
		order.setOrderId(orderId);
		order.setOrderTime(orderTime);
		order.setPaId(paId);
		order.setPostFee(postFee);
		order.setSize(size);
		order.setSoldCount(soldCount);
		order.setTotalCount(totalCount);
		order.setUserId(userId);
		order.setOrderStatus(orderStatus);
		list.add(order);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
