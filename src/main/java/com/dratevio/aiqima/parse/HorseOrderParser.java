/*
 * Builds Book orders from the data array of a response whose integer result is 0. Every key is
 * read with an opt getter, which returns a default instead of throwing, so each element gets its
 * fourteen fields filled, with null or 0 where keys are absent. A JSONException while reading
 * result, data or an element is printed, and the orders collected so far are returned. Any other
 * result gives an empty list.
 */
package com.dratevio.aiqima.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dratevio.aiqima.model.Book;

public class HorseOrderParser {
    public static List parse(JSONObject response){
        List orderList = new ArrayList();

        try {
            int result = response.getInt("result");
            if(result == 0) {
                // A data value that is not an array throws JSONException, which is caught below
                // and leaves the list empty.
                JSONArray jsonArray = response.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    String consumptionCode = null;
                    String datetime = null;
                    int hsId = 0;
                    String name = null;
                    long orderId = 0;
                    int orderStatus = 0;
                    int playerCount = 0;
                    int price = 0;
                    int groundType = 0;
                    long userId = 0;
                    int insurance = 0;
                    // clubName starts as an empty string; the other strings start as null.
                    String clubName = "";
                    int insurancePrice = 0;
                    int totalFee = 0;

                    // Each key is read on its own: a missing key leaves only its field at its default.
                    try{
                        consumptionCode = jsonObj.optString("consumption_code", null);
                        datetime = jsonObj.optString("datetime", null);
                        hsId = jsonObj.optInt("hs_id");
                        name = jsonObj.optString("name", null);
                        // order_id uses optLong, which keeps ids beyond the int range intact.
                        orderId = jsonObj.optLong("order_id");
                        orderStatus = jsonObj.optInt("order_status");
                        playerCount = jsonObj.optInt("player_count");
                        // price, insurance_price and total_fee are separate keys, and totalFee is
                        // taken from the response, not computed here.
                        price = jsonObj.optInt("price");
                        groundType = jsonObj.optInt("ground_type");
                        // user_id is read as an int and then widened to long for userId.
                        userId = jsonObj.optInt("user_id");
                        insurance = jsonObj.optInt("insurance");
                        insurancePrice = jsonObj.optInt("insurance_price");
                        // The null fallback replaces the empty starting value, so a missing
                        // club_name still ends up as null.
                        clubName = jsonObj.optString("club_name", null);
                        totalFee = jsonObj.optInt("total_fee");
                    }catch (Exception e){}

                    // Added for every element reached, even when no key could be read.
                    Book order = new Book();
                    order.setConsumptionCode(consumptionCode);
                    order.setDatetime(datetime);
                    order.setHsId(hsId);
                    order.setName(name);
                    order.setOrderId(orderId);
                    order.setOrderStatus(orderStatus);
                    order.setPlayerCount(playerCount);
                    order.setPrice(price);
                    order.setGroundType(groundType);
                    order.setUserId(userId);
                    order.setInsurance(insurance);
                    order.setInsurancePrice(insurancePrice);
                    order.setClubName(clubName);
                    order.setTotalFee(totalFee);

                    // Orders keep the same sequence as the data array.
                    orderList.add(order);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return orderList;
    }
}
