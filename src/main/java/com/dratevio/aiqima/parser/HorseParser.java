/*
 * Turns a response object into a list of HorseEntity items, one per element of its "data" array,
 * but only when "result" is present and equals 0. Each field is read in its own try block, so a
 * missing or mistyped key leaves just that field at 0 or null while the rest of the item is still
 * filled in. A JSONException from reading "result", "data" or an array element stops parsing, and
 * the list built so far is returned.
 */
package com.dratevio.aiqima.parser;

import com.dratevio.aiqima.Entity.HorseEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HorseParser {

	public static List<HorseEntity> parser(JSONObject jsonObject) {
		List<HorseEntity> mHorses = new ArrayList<HorseEntity>();

		// Without a "result" key the method returns an empty list instead of throwing.
		if (jsonObject.has("result")) {
			try {
				int result = jsonObject.getInt("result");
				if (result == 0) {

					JSONArray data = jsonObject.getJSONArray("data");
					for (int i = 0; i < data.length(); i++) {
						JSONObject objs = data.getJSONObject(i);
						
						int price = 0;
						int club_id = 0;
						int ground_type = 0;
						int hs_id = 0;
						String name = null;
						int sold_count = 0;
						int cost_time = 0;
						String datetime = null;
						int total_count = 0;
						int horse_id = 0;
						int discount = 0;
						
						// Errors in these per-field reads are swallowed, so the defaults declared
						// above are what reach the entity for any key that is absent or cannot be
						// read as the requested type.
						try {
							price = objs.getInt("price");
						}
						catch (Exception e) {
							
						}
						
						try {
							club_id = objs.getInt("club_id");
						}
						catch (Exception e) {
							
						}
						
						try {
							ground_type = objs.getInt("ground_type");
						}
						catch (Exception e) {
							
						}
						
						
						try {
							hs_id = objs.getInt("hs_id");
						}
						catch (Exception e) {
							
						}
						
						try {
							name = objs.getString("name");
						}
						catch (Exception e) {
							
						}
						
						try {
							sold_count = objs.getInt("sold_count");
						}
						catch (Exception e) {
							
						}
						
						try {
							cost_time = objs.getInt("cost_time");
						}
						catch (Exception e) {
							
						}
						
						try {
							datetime = objs.getString("datetime");
						}
						catch (Exception e) {
							
						}
						
						try {
							total_count = objs.getInt("total_count");
						}
						catch (Exception e) {
							
						}
						
						try {
							horse_id = objs.getInt("horse_id");
						}
						catch (Exception e) {
							
						}
						
						try {
							discount = objs.getInt("discount");
						}
						catch (Exception e) {
							
						}
						
						HorseEntity mHorse = new HorseEntity();
						mHorse.setPrice(price);
						mHorse.setClub_id(club_id);
						mHorse.setGround_type(ground_type);
						mHorse.setHorse_id(horse_id);
						mHorse.setName(name);
						mHorse.setSold_count(sold_count);
						mHorse.setCost_time(cost_time);
						mHorse.setDatetime(datetime);
						mHorse.setTotal_count(total_count);
						mHorse.setDiscount(discount);
						mHorse.setHs_id(hs_id);
						
						// Items are appended in array order, so list index i matches data index i.
						mHorses.add(mHorse);	
					}
				}
			} catch (JSONException e) {
				// Only the stack trace is printed; the caller still gets a non-null list, possibly
				// partial or empty.
				e.printStackTrace();
			}
		}
		
		
		return mHorses;
	}
	
}
