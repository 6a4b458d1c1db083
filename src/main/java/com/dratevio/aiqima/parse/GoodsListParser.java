package com.dratevio.aiqima.parse;

import com.dratevio.aiqima.model.Booking;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsListParser {

    /**
     * Builds one Booking per element of "data". A non-zero "result" returns an empty list, never
     * null.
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
		int id = 0, seq = 0, quantity = 0, date = 0, count = 0, total = 0;
		String title = null, time = null, name = null, phone = null;
		int rank = 0;

		int status = 0, endHour = 0;
		String address = null, note = null, imageUrl = null;

		// Each key has its own try, so a missing or mistyped key leaves only that field at 0 or
		// null and the rest of the record still loads.
		try {
		    id = json.getInt("brand_id");
		} catch (Exception e) {
		}
		try {
		    name = json.getString("brand_name");
		} catch (Exception e) {
		}
		try {
		    seq = json.getInt("classify");
		} catch (Exception e) {
		}
		try {
		    address = json.getString("description");
		} catch (Exception e) {
		}
		try {
		    quantity = json.getInt("goods_id");
		} catch (Exception e) {
		}
		try {
		    phone = json.getString("goods_name");
		} catch (Exception e) {
		}
		try {
		    title = json.getString("goods_pic");
		} catch (Exception e) {
		}
		try {
		    endHour = json.getInt("goods_price");
		} catch (Exception e) {
		}
		try {
		    imageUrl = json.getString("goods_tag");
		} catch (Exception e) {
		}
		try {
		    status = json.getInt("post_fee");
		} catch (Exception e) {
		}
		try {
		    count = json.getInt("sold_count");
		} catch (Exception e) {
		}
		try {
		    date = json.getInt("original_price");
		} catch (Exception e) {
		}
		try {
		    time = json.getString("server_content");
		} catch (Exception e) {
		}
		try {
		    total = json.getInt("status");
		} catch (Exception e) {
		}
		try {
		    rank = json.getInt("weight");
		} catch (Exception e) {
		}
		try {
		    note = json.getString("detail");
		} catch (Exception e) {
		}
		// Keys land in setters with unrelated names, e.g. goods_price in setEndHour and
		// original_price in setPriority. Code reading these Booking fields depends on this exact
		// mapping.
		Booking commodity = new Booking();
		commodity.setId(id);
		commodity.setName(name);
		commodity.setSeq(seq);
		commodity.setAddress(address);
		commodity.setQuantity(quantity);
		commodity.setPhone(phone);
		commodity.setTitle(title);
		commodity.setEndHour(endHour);
		commodity.setImageUrl(imageUrl);
		commodity.setStatus(status);
		commodity.setCount(count);
		commodity.setPriority(date);
		commodity.setDate(time);
		commodity.setTotal(total);
		commodity.setRating(rank);
		commodity.setNote(note);
		list.add(commodity);
	    }
	} catch (JSONException e) {
	    // A missing "result" or "data", or a non-object element, ends parsing here and returns the
	    // bookings built so far.
	    e.printStackTrace();
	}
	return list;
    }
}
