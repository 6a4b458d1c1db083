/*
 * Reads the "data" array of a response with "result" 0 into UserAddressEntity items, one per
 * element. The six fields share a single try block, so the first failing key leaves that field and
 * the later ones at null or 0, but the entity is still added.
 */
package com.dratevio.aiqima.parser;

import com.dratevio.aiqima.Entity.UserAddressEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAddressParser {
	
	public static List<UserAddressEntity> parser(JSONObject jsonObject) {
		List<UserAddressEntity> list = new ArrayList<UserAddressEntity>();
		
		try {
			int result = jsonObject.getInt("result");
			
			if (result == 0) {
				JSONArray jsonArray = jsonObject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); ++i) {
					JSONObject objs = jsonArray.getJSONObject(i);
					
					/**
					 * * address
   * area
   * pa_id
   * receiver_name
   * receiver_tel
   * user_id
					 */
					
					String address = null;
					String area = null;
					int pa_id = 0;
					String receiver_name = null;
					String receiver_tel = null;
					String user_id = null;
					
					try {
						address = objs.getString("address");
						area = objs.getString("area");
						// pa_id is the only numeric field; a non-integer value here also leaves
						// receiver_name, receiver_tel and user_id null.
						pa_id = objs.getInt("pa_id");
						receiver_name = objs.getString("receiver_name");
						receiver_tel = objs.getString("receiver_tel");
						user_id = objs.getString("user_id");
					} catch (Exception e) {
					}
					
					UserAddressEntity mUserAddress = new UserAddressEntity();
					mUserAddress.setAddress(address);
					mUserAddress.setArea(area);
					mUserAddress.setPa_id(pa_id);
					mUserAddress.setReceiver_name(receiver_name);
					mUserAddress.setReceiver_tel(receiver_tel);
					mUserAddress.setUser_id(user_id);
					
					list.add(mUserAddress);
				}
			}
		} catch (JSONException e) {
			// A missing "result" or "data" is printed, and an empty list is returned.
			e.printStackTrace();
		}
		
		return list;
	}
}
