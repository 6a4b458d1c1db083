/*
 * Converts a response's "data" array into a list of HorseSlot records carrying club, date, time,
 * prices, rebate and sold count. A non-zero "result" gives an empty list.
 */
package com.dratevio.aiqima.parse;

import com.dratevio.aiqima.model.HorseSlot;
import com.dratevio.aiqima.util.ExceptionLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimeSlotListParser {

    public static List parse(JSONObject response) {
        List list = new ArrayList();
        try {
            if (response.getInt("result") != 0) {
                return list;
            }
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.getJSONObject(i);
                String name = null, date = null, time = null;

                int id = 0, clubId = 0, groundType = 0, price = 0, specialPrice = 0, rebate = 0, soldCount = 0, wildPrice = 0;
                String detailUrl = null;

                // Keys share one try, so the first failing key leaves itself and all later fields
                // at 0 or null; the JSON key "price_special" fills specialPrice.
                try {
		    clubId = json.getInt("club_id");
		    date = json.getString("date");
		    detailUrl = json.getString("detail_url");
		    groundType = json.getInt("ground_type");
		    id = json.getInt("id");
		    name = json.getString("name");
		    price = json.getInt("price");
		    specialPrice = json.getInt("price_special");
		    rebate = json.getInt("rebate");
		    soldCount = json.getInt("sold_count");
		    time = json.getString("time");
		    wildPrice = json.getInt("wild_price");
                } catch (Exception e) {
                }

		// The slot is added regardless of how many keys were read.
		HorseSlot slot = new HorseSlot();
		slot.setClubId(clubId);
		slot.setDate(date);
		slot.setDetailUrl(detailUrl);
		slot.setGroundType(groundType);
		slot.setId(id);
		slot.setName(name);
		slot.setPrice(price);
		slot.setSpecialPrice(specialPrice);
		slot.setRebate(rebate);
		slot.setSoldCount(soldCount);
		slot.setTime(time);
		slot.setWildPrice(wildPrice);
		list.add(slot);
            }
        } catch (Exception e) {
	    // The outer handler catches every Exception, not only JSONException, and passes it to
	    // ExceptionLogger; the slots parsed before the failure are still returned.
	    ExceptionLogger.logException(e);
        }
        return list;
    }
}
