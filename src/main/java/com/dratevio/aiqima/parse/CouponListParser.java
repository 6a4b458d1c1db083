/*
 * Converts a response into a list of Layout coupon records, one per element of the "data" array,
 * copying thirteen fields. Each field is read in its own try, so a missing or mistyped key affects
 * only that field, which stays 0 or null, and the element is still added. A non-zero "result"
 * returns an empty list before "data" is touched.
 */
package com.dratevio.aiqima.parse;

import com.dratevio.aiqima.model.Layout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponListParser {

    public static List parse(JSONObject response) {
        List list = new ArrayList();
        try {
            // "result" must be present and readable as an int; if not, the JSONException is caught
            // below and the empty list is returned.
            if (response.getInt("result") != 0) {
                return list;
            }
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.getJSONObject(i);
                // These defaults are declared inside the loop, so they start fresh for each
                // element and no value carries over from the previous coupon.
                int _id = 0, coupon_id = 0, source = 0, status = 0, threshold_price = 0, use_range = 0,
                        valid_day = 0, value = 0;
                String description = null, expiration_time = null, name = null, product_time = null,
                        user_id = null;

                try {
                    // The "_id" key feeds setId; getInt truncates a fractional number, so 9.9
                    // would be stored as 9.
                    _id = json.getInt("_id");
                } catch (Exception e) {
                }
                try {
                    coupon_id = json.getInt("coupon_id");
                } catch (Exception e) {
                }
                try {
                    description = json.getString("description");
                } catch (Exception e) {
                }
                try {
                    expiration_time = json.getString("expiration_time");
                } catch (Exception e) {
                }
                try {
                    name = json.getString("name");
                } catch (Exception e) {
                }
                try {
                    product_time = json.getString("product_time");
                } catch (Exception e) {
                }
                try {
                    source = json.getInt("source");
                } catch (Exception e) {
                }
                try {
                    status = json.getInt("status");
                } catch (Exception e) {
                }
                try {
                    threshold_price = json.getInt("threshold_price");
                } catch (Exception e) {
                }
                try {
                    use_range = json.getInt("use_range");
                } catch (Exception e) {
                }
                try {
                    user_id = json.getString("user_id");
                } catch (Exception e) {
                }
                try {
                    valid_day = json.getInt("valid_day");
                } catch (Exception e) {
                }
                try {
                    value = json.getInt("value");
                } catch (Exception e) {
                }
                // A Layout is built even when every read failed, giving a coupon with all numbers
                // 0 and all strings null.
                Layout coupon = new Layout();
                coupon.setId(_id);
                coupon.setCouponId(coupon_id);
                coupon.setDescription(description);
                coupon.setExpirationTime(expiration_time);
                coupon.setName(name);
                coupon.setProductTime(product_time);
                coupon.setSource(source);
                coupon.setStatus(status);
                coupon.setThresholdPrice(threshold_price);
                coupon.setUseRange(use_range);
                coupon.setUserId(user_id);
                coupon.setValidDay(valid_day);
                coupon.setValue(value);
                list.add(coupon);
            }
        } catch (JSONException e) {
            // A non-object element in "data" ends the loop here, so the returned list holds only
            // the coupons before it.
            e.printStackTrace();
        }
        return list;
    }
}
