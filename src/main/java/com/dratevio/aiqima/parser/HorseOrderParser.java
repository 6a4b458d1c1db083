/*
 * Converts an order-list response into HorseOrderEntity objects, one for each data element, in
 * order. A non-zero result returns an empty list. A JSONException while reading result, data or an
 * element is printed, and the orders parsed so far are returned.
 */
package com.dratevio.aiqima.parser;

import com.dratevio.aiqima.Entity.HorseOrderEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HorseOrderParser {
    public static List<HorseOrderEntity> parser(JSONObject jsonObject){
        JSONArray jsonArray = null;
        HorseOrderEntity mHorseOrder = null;
        List<HorseOrderEntity> list = new ArrayList<HorseOrderEntity>();
        try{
            int result = jsonObject.getInt("result");
            if(result != 0){
                return list;
            }
            jsonArray = jsonObject.getJSONArray("data");
            for(int i = 0 ; i < jsonArray.length() ; i++){
                JSONObject objs = jsonArray.getJSONObject(i);
                String mConsumptionCode = null;
                String mDateTime = null;
                int mHorseId = 0;
                String mName = null;
                long mOrderId = 0;
                int mOrderStatus = 0;
                int mPlayerCount = 0;
                int mPrice = 0;
                int mGroundType = 0;
                long mUserId = 0;

                // All ten reads share one try, so the first missing or unconvertible key stops the
                // rest. For example, if player_count is absent, price, ground_type and user_id
                // stay 0 while the earlier fields keep their values.
                try{
                    mConsumptionCode = objs.getString("consumption_code");
                    mDateTime = objs.getString("datetime");
                    mHorseId = objs.getInt("hs_id");
                    mName = objs.getString("name");
                    mOrderId  = objs.getLong("order_id");
                    mOrderStatus  = objs.getInt("order_status");
                    mPlayerCount = objs.getInt("player_count");
                    mPrice = objs.getInt("price");
                    mGroundType = objs.getInt("ground_type");
                    // user_id is read as an int and widened into the long field.
                    mUserId = objs.getInt("user_id");
                }catch (Exception e){

                }
                mHorseOrder = new HorseOrderEntity();
                mHorseOrder.setmConsumptionCode(mConsumptionCode);
                mHorseOrder.setmDateTime(mDateTime);
                mHorseOrder.setmHorseId(mHorseId);
                mHorseOrder.setmName(mName);
                mHorseOrder.setmOrderId(mOrderId);
                mHorseOrder.setmOrderStatus(mOrderStatus);
                mHorseOrder.setmPlayerCount(mPlayerCount);
                mHorseOrder.setmPrice(mPrice);
                mHorseOrder.setmGroundType(mGroundType);
                mHorseOrder.setmUserId(mUserId);

                // The entity is added even when the try above stopped early and left some fields
                // at their defaults.
                list.add(mHorseOrder);
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
        return list;
    }
}
