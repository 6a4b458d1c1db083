/*
 * Parses a list of SpecialTimeHorseEntity items from the "data" array of a response whose "result"
 * is 0. The twelve fields of each element are read in one try block with the get methods, so the
 * first absent or mistyped key leaves that field and all later ones at 0 or null, while the
 * element is still added. Any exception outside that block, including a missing "result", goes to
 * ExceptionLogger, and the list collected so far is returned.
 */
package com.dratevio.aiqima.parser;

import com.dratevio.aiqima.Entity.SpecialTimeHorseEntity;
import com.dratevio.aiqima.util.ExceptionLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpecialTimeGHorseParser {
	
	public static List<SpecialTimeHorseEntity> parser(JSONObject jsonObject) {
		List<SpecialTimeHorseEntity> lists = new ArrayList<SpecialTimeHorseEntity>();
		
		try {
			int result = jsonObject.getInt("result");
			
			if (result == 0) {
				JSONArray jsonArray = jsonObject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); ++i) {
					JSONObject objs = jsonArray.getJSONObject(i);
					
					/**
					 * club_id
	 * date
	 * detail_url
	 * ground_type
	 * id
	 * name
	 * price
	 * price_special
	 * rebate
	 * sold_count
	 * time
	 * wild_price
					 */
					
					
					int club_id = 0;
					String date = null;
					String detail_url = null;
					int ground_type = 0;
					int id = 0;
					String name = null;
					int price = 0;
					int price_special = 0;
					int rebate = 0;
					int sold_count = 0;
					String time = null;
					int wild_price = 0;
					
					// Order matters here: if "name" is missing, club_id through id are set, but
					// name, price, price_special, rebate, sold_count, time and wild_price keep
					// their defaults.
					try {
						club_id = objs.getInt("club_id");
						date = objs.getString("date");
						detail_url = objs.getString("detail_url");
						ground_type = objs.getInt("ground_type");
						id = objs.getInt("id");
						name = objs.getString("name");
						price = objs.getInt("price");
						price_special = objs.getInt("price_special");
						rebate = objs.getInt("rebate");
						sold_count = objs.getInt("sold_count");
						time = objs.getString("time");
						wild_price = objs.getInt("wild_price");
					} catch (Exception e) {

					}
					
					SpecialTimeHorseEntity mSpecialTimeHorse = new SpecialTimeHorseEntity();
					mSpecialTimeHorse.setClub_id(club_id);
					mSpecialTimeHorse.setDate(date);
					mSpecialTimeHorse.setDetail_url(detail_url);
					mSpecialTimeHorse.setGround_type(ground_type);
					mSpecialTimeHorse.setId(id);
					mSpecialTimeHorse.setName(name);
					mSpecialTimeHorse.setPrice(price);
					mSpecialTimeHorse.setPrice_special(price_special);
					mSpecialTimeHorse.setRebate(rebate);
					mSpecialTimeHorse.setSold_count(sold_count);
					mSpecialTimeHorse.setTime(time);
					mSpecialTimeHorse.setWild_price(wild_price);
					
					lists.add(mSpecialTimeHorse);
					
					
				}
			} 
		}
		catch (Exception e) {
			// Catches Exception broadly, so failures in entity setters also end the loop instead
			// of propagating to the caller.
			ExceptionLogger.logException(e);
		}
		
		return lists;
	}
}
