/*
 * Turns the "data" array of a response whose "result" is 0 into RiderOrderEntity items, one per
 * element and in array order. All fields are read with opt methods, so a missing key gives null
 * for strings and 0 for numbers rather than an exception, and each element yields an entity. A
 * missing or non-integer "result", a missing "data" array or a non-object element is printed and
 * ends parsing, returning the list built so far.
 */
package com.dratevio.aiqima.parser;

import com.dratevio.aiqima.Entity.RiderOrderEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RiderOrderParser {
	
	public static List<RiderOrderEntity> parser(JSONObject jsonObject) {
		List<RiderOrderEntity> list = new ArrayList<RiderOrderEntity>();
		
		try {
			int result = jsonObject.getInt("result");
			if (result == 0) {
				JSONArray jsonArray = jsonObject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); ++i) {
					JSONObject objs = jsonArray.getJSONObject(i);
					
					/**
					 *    * address
   * contact_name
   * contact_tel
   * gp_id
   * order_id
   * order_status
   * order_time
   * play_time
   * player_count
   * price
   * title
   * user_id
					 */
					
					String address = null;
					String contact_name = null;
					String contact_tel = null;
					int gp_id = 0;
					// order_id is read with optLong, so ids beyond int range are kept.
					long order_id = 0;
					int order_status = 0;
					String order_time = null;
					String play_time = null;
					int player_count = 0;
					int price = 0;
					String title = null;
					String user_id = null;
					String mConsumptionCode = null;
					
					try {
						address = objs.optString("address", null);
						contact_name = objs.optString("contact_name", null);
						contact_tel = objs.optString("contact_tel", null);
						gp_id = objs.optInt("gp_id");
						order_id = objs.optLong("order_id");
						order_status = objs.optInt("order_status");
						order_time = objs.optString("order_time", null);
						play_time = objs.optString("play_time", null);
						player_count = objs.optInt("player_count");
						price = objs.optInt("price");
						title = objs.optString("title", null);
						user_id = objs.optString("user_id", null);
						// The JSON key "consumption_code" is stored through setmConsumptionCode;
						// if the key is absent the value is null.
						mConsumptionCode = objs.optString("consumption_code", null);
					} catch (Exception e) {
						
					}
					
					RiderOrderEntity mRiderOrder = new RiderOrderEntity();
					mRiderOrder.setAddress(address);
					mRiderOrder.setContact_name(contact_name);
					mRiderOrder.setContact_tel(contact_tel);
					mRiderOrder.setGp_id(gp_id);
					mRiderOrder.setOrder_id(order_id);
					mRiderOrder.setOrder_status(order_status);
					mRiderOrder.setOrder_time(order_time);
					mRiderOrder.setPlay_time(play_time);
					mRiderOrder.setPlayer_count(player_count);
					mRiderOrder.setPrice(price);
					mRiderOrder.setTitle(title);
					mRiderOrder.setUser_id(user_id);
					mRiderOrder.setmConsumptionCode(mConsumptionCode);
					
					// Added whether or not the element carried any of the expected keys, so an
					// empty object yields an entity of nulls and zeros.
					list.add(mRiderOrder);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return list;
	}

}
