/*
 * Produces a list of Review order records from the "data" array of a response whose "result" is 0,
 * one record per element, including address, contact, times, player count, price and consumption
 * code.
 */
package com.dratevio.aiqima.parse;

import com.dratevio.aiqima.model.Review;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListParser {

    public static List parse(JSONObject response) {
        List list = new ArrayList();
        try {
            if (response.getInt("result") != 0) {
                return list;
            }
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.getJSONObject(i);
                int gpId = 0;
                int orderStatus = 0;
                String contactName = null, userId = null;
                long orderId = 0l;
                int playerCount=0,price=0;
                String address = null, title=null,playTime=null,contactTel = null, consumptionCode = null, orderTime = null;

                // All thirteen keys share one try, so reading stops at the first missing or
                // mistyped key: if "gp_id" is absent, address and both contact fields are kept
                // while gpId and every later field, through consumption_code, stay 0 or null.
                try {
		    address = json.getString("address");
		    contactName = json.getString("contact_name");
		    contactTel = json.getString("contact_tel");
		    gpId = json.getInt("gp_id");
		    orderId = json.getLong("order_id");
		    orderStatus = json.getInt("order_status");
		    orderTime = json.getString("order_time");
		    playTime = json.getString("play_time");
		    playerCount = json.getInt("player_count");
		    price  = json.getInt("price");
		    title = json.getString("title");
		    userId = json.getString("user_id");
		    consumptionCode = json.getString("consumption_code");
                } catch (Exception e) {
                }
		// A record is added even after a failed read, so the list length equals the number of
		// object elements processed.
		Review order = new Review();
		order.setAddress(address);
		order.setContactName(contactName);
		order.setContactTel(contactTel);
		order.setGpId(gpId);
		order.setOrderId(orderId);
		order.setOrderStatus(orderStatus);
		order.setOrderTime(orderTime);
		order.setPlayTime(playTime);
		order.setPlayerCount(playerCount);
		order.setPrice(price);
		order.setTitle(title);
		order.setUserId(userId);
		order.setConsumptionCode(consumptionCode);
		list.add(order);
            }
        } catch (JSONException e) {
            // Structural failures return the orders built so far.
            e.printStackTrace();
        }
        return list;
    }
}
