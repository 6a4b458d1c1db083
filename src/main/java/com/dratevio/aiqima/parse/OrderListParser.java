package com.dratevio.aiqima.parse;

import com.dratevio.aiqima.model.Review;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListParser {

    /**
     * Builds one Review per element of "data". A non-zero "result" returns an empty list.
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
                int status = 0;
                String name = null, code = null;
                long time = 0l;
                int score=0,rating=0;
                String address = null, memo=null,tag=null,phone = null, title = null, note = null;

                // One try covers all keys, so the first missing or mistyped key stops the read and
                // later fields keep their defaults. consumption_code is read last, so it is set
                // only when every other key is present.
                try {
		    address = json.getString("address");
		    name = json.getString("contact_name");
		    phone = json.getString("contact_tel");
		    count = json.getInt("gp_id");
		    // order_id is read as a long so that values beyond int range are kept whole.
		    time = json.getLong("order_id");
		    status = json.getInt("order_status");
		    note = json.getString("order_time");
		    tag = json.getString("play_time");
		    score = json.getInt("player_count");
		    rating  = json.getInt("price");
		    memo = json.getString("title");
		    code = json.getString("user_id");
		    title = json.getString("consumption_code");
                } catch (Exception e) {
                }
		Review commodity = new Review();
		commodity.setAddress(address);
		commodity.setName(name);
		commodity.setPhone(phone);
		commodity.setCount(count);
		commodity.setTime(time);
		commodity.setStatus(status);
		commodity.setNote(note);
		commodity.setTag(tag);
		commodity.setScore(score);
		commodity.setRating(rating);
		commodity.setMemo(memo);
		commodity.setCode(code);
		commodity.setTitle(title);
		list.add(commodity);
            }
        } catch (JSONException e) {
            // Structural failures return the reviews built so far.
            e.printStackTrace();
        }
        return list;
    }
}
