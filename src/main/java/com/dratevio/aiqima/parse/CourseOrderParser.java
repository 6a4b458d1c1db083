/*
 * Converts a course order response into a list of Event objects, one for each element of the data
 * array, when the integer result is 0. Values come from the opt getters, which fall back to null
 * for strings and to 0 for numbers instead of throwing. A failure while reading result, data or an
 * element is printed, and the list keeps the orders added so far. Any other result gives an empty
 * list.
 */
package com.dratevio.aiqima.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dratevio.aiqima.model.Event;

public class CourseOrderParser {
    public static List parse(JSONObject jsonObject){
        List orderList =  new ArrayList();

        try {
            // getInt throws when result is missing or not numeric, which ends parsing with an
            // empty list.
            int result = jsonObject.getInt("result");

            if(result == 0){
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    String clubName = null;
                    String coachName = null;
                    String consumptionCode = null;
                    int lessonId = 0;
                    String name = null;
                    long orderId = 0;
                    int orderStatus = 0;
                    String orderTime = null;
                    int sellingPrice = 0;
                    long userId = 0;

                    // Each of the ten keys is read on its own: a missing one leaves only its field
                    // at null or 0.
                    try{
                        clubName = jsonObj.optString("club_name", null);
                        coachName = jsonObj.optString("coach_name", null);
                        consumptionCode = jsonObj.optString("consumption_code", null);
                        // The key lession_id is read exactly as written and fills lessonId.
                        lessonId = jsonObj.optInt("lession_id");
                        name = jsonObj.optString("name", null);
                        // order_id and user_id use optLong, so ids beyond the int range keep their
                        // full value.
                        orderId = jsonObj.optLong("order_id");
                        orderStatus = jsonObj.optInt("order_status");
                        orderTime = jsonObj.optString("order_time", null);
                        // The price key fills sellingPrice, and that value is then passed to
                        // setPrice.
                        sellingPrice = jsonObj.optInt("price");
                        userId = jsonObj.optLong("user_id");
                    }catch (Exception e){}

                    Event order = new Event();
                    order.setClubName(clubName);
                    order.setCoachName(coachName);
                    order.setConsumptionCode(consumptionCode);
                    order.setLessonId(lessonId);
                    order.setName(name);
                    order.setOrderId(orderId);
                    order.setOrderStatus(orderStatus);
                    order.setOrderTime(orderTime);
                    order.setPrice(sellingPrice);
                    order.setUserId(userId);

                    orderList.add(order);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return orderList;
    }
}
