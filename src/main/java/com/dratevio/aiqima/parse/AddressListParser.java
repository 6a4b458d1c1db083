/*
 * Turns a response object into a list of Banner records, one per element of its "data" array,
 * holding an address, area, receiver and user id. A non-zero "result" yields an empty list, and
 * any structural JSON failure returns the records built so far.
 */
package com.dratevio.aiqima.parse;

import com.dratevio.aiqima.model.Banner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressListParser {

    public static List parse(JSONObject response) {
        List list = new ArrayList();
        try {
            if (response.getInt("result") != 0) {
                return list;
            }
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.getJSONObject(i);
                int pa_id = 0;
                String address = null, receiverName = null, receiverTel = null, area = null,
                        user_id = null;

                // Keys are read in order inside one try, so the first missing or mistyped key
                // leaves it and every later field at 0 or null while earlier ones keep their
                // values; a record is added either way.
                try {
                    address = json.getString("address");
                    area = json.getString("area");
                    pa_id = json.getInt("pa_id");
                    receiverName = json.getString("receiver_name");
                    receiverTel = json.getString("receiver_tel");
                    user_id = json.getString("user_id");
                } catch (Exception e) {
                    user_id = null;
                }
                Banner userAddress = new Banner();
                userAddress.setAddress(address);
                userAddress.setArea(area);
                userAddress.setPaId(pa_id);
                userAddress.setReceiverName(receiverName);
                userAddress.setReceiverTel(receiverTel);
                userAddress.setUserId(user_id);

                list.add(userAddress);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
