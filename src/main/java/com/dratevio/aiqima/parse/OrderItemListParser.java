package com.dratevio.aiqima.parse;

import com.dratevio.aiqima.model.Commodity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderItemListParser {

    /**
     * Builds one Commodity per element of "data". A non-zero "result" returns an empty list.
     */
    public static List parse(JSONObject response) {
        List list = new ArrayList();
        try {
            if (response.getInt("result") != 0) {
                return list;
            }
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.getJSONObject(i);
                int count = 0;
                int quantity = 0, rank = 0, level = 0,size=0,stock=0;
                String name = null, code = null, label = null, manage = null;
                double value = 0.0d;
                long ltime = 0;
                int weight = 0,discount = 0,flag = 0;
                String address = null;

                // All keys share one try, so reading stops at the first missing or mistyped key.
                // For example, without "goods_id" the values of color, count, discount and gi_id
                // are kept and every later field stays 0 or null.
                try {
                    name = json.getString("color");
		    size= json.getInt("count");
		    // The int discount widens to double here and is stored as the price.
		    value=json.getInt("discount");
		    count=json.getInt("gi_id");
		    rank=json.getInt("goods_id");
		    code=json.getString("goods_name");
		    level=json.getInt("goods_price");
		    // order_id is read as a long so that values beyond int range are kept whole.
		    ltime=json.getLong("order_id");
		    label=json.getString("order_time");
		    stock=json.getInt("pa_id");
		    weight=json.getInt("post_fee");
		    address=json.getString("size");
		    quantity=json.getInt("sold_count");
		    discount=json.getInt("total_count");
		    flag=json.getInt("order_status");
		    manage=json.getString("user_id");
                } catch (Exception e) {
                }

		Commodity commodity = new Commodity();
		commodity.setName(name);
		commodity.setSize(size);
		commodity.setPrice(value);
		commodity.setCount(count);
		commodity.setRank(rank);
		commodity.setCode(code);
		commodity.setLevel(level);
		commodity.setTimestamp(ltime);
		commodity.setLabel(label);
		commodity.setStock(stock);
		commodity.setWeight(weight);
		commodity.setBrand(address);
		commodity.setQuantity(quantity);
		commodity.setDiscount(discount);
		commodity.setRemark(manage);
		commodity.setFlag(flag);
		list.add(commodity);
            }
        } catch (JSONException e) {
            // Structural failures return the items built so far.
            e.printStackTrace();
        }
        return list;
    }
}
