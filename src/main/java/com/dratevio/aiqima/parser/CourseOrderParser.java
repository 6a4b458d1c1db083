/*
 * Maps an order-list response to CourseOrderEntity objects, one for each element of data, in
 * order. A non-zero result returns an empty list. A JSON error while reading result, data or an
 * array element prints the stack trace and returns the orders parsed so far.
 */
package com.dratevio.aiqima.parser;

import com.dratevio.aiqima.Entity.CourseOrderEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourseOrderParser {
    public static List<CourseOrderEntity> parser(JSONObject jsonObject){
        JSONObject objs = null;
        JSONArray jsonArray = null;
        CourseOrderEntity mCourseOrder = null;
        List<CourseOrderEntity> list = new ArrayList<CourseOrderEntity>();
        try{
            int result = jsonObject.getInt("result");
            // A result that cannot be read as an int goes to the outer catch, which also returns
            // the list, still empty at that point.
            if(result != 0 ){
                return list;
            }

            jsonArray = jsonObject.getJSONArray("data");
            for(int i = 0 ; i < jsonArray.length() ; i++){
                objs = jsonArray.getJSONObject(i);

                String club_name        = null;             //俱乐部名称
                String coach_name       = null;             //教练名称
                String consumption_code = null;             //消费码
                int lession_id          = 0;
                String name             = null;             //课程名称
                // order_id and user_id are read with optLong, so values beyond the int range are
                // kept.
                long  order_id          = 0;                //订单ID
                int order_status        = 0;
                String order_time       = null;             //订单时间
                int price               = 0;                //订单价格
                long user_id            = 0;

                // Each field is read on its own: a missing key leaves only that field at null or 0.
                try{
                    // optString with a null fallback yields null for a missing key rather than an
                    // empty string.
                    club_name = objs.optString("club_name", null);
                    coach_name = objs.optString("coach_name", null);
                    consumption_code = objs.optString("consumption_code", null);
                    // optInt and optLong return 0 when the key is missing or when its value cannot
                    // be coerced, such as "abc".
                    lession_id = objs.optInt("lession_id");
                    name = objs.optString("name", null);
                    order_id = objs.optLong("order_id");
                    order_status = objs.optInt("order_status");
                    order_time = objs.optString("order_time", null);
                    price = objs.optInt("price");
                    user_id = objs.optLong("user_id");
                }catch (Exception e){

                }
                // Every element yields an entity, even an element in which every field is missing.
                mCourseOrder = new CourseOrderEntity();

                mCourseOrder.setClub_name(club_name);
                mCourseOrder.setCoach_name(coach_name);
                mCourseOrder.setConsumption_code(consumption_code);
                mCourseOrder.setLession_id(lession_id);
                mCourseOrder.setName(name);
                mCourseOrder.setOrder_id(order_id);
                mCourseOrder.setOrder_status(order_status);
                mCourseOrder.setOrder_time(order_time);
                mCourseOrder.setPrice(price);
                mCourseOrder.setUser_id(user_id);

                list.add(mCourseOrder);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return list;
    }
}
