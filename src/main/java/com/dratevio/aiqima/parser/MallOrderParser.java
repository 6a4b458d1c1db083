/*
 * Maps each element of the "data" array of a successful response (result 0) to a MallOrderEntity.
 * All fields are read in one try block in a fixed order, and every element produces an entity even
 * when some reads fail. Top-level structural errors are printed, and whatever list has been built
 * is returned.
 */
package com.dratevio.aiqima.parser;

import com.dratevio.aiqima.Entity.MallOrderEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallOrderParser {
	public static List<MallOrderEntity> parser(JSONObject jsonObject) {
		List<MallOrderEntity> list = new ArrayList<MallOrderEntity>();
		
		try {
			int result = jsonObject.getInt("result");
			
			if (result == 0) {
				JSONArray jsonArray = jsonObject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); ++i) {
					JSONObject objs = jsonArray.getJSONObject(i);
					
					/**
					 *    * color
   * count
   * discount
   * gi_id
   * goods_id
   * goods_name
   * goods_price
   * order_id
   * order_time
   * pa_id
   * post_fee
   * size
   * sold_count
   * total_count
   * user_id
					 */
					
					String color = null;
					int count = 0;
					double discount = 0;
					int gi_id = 0;
					int goods_id = 0;
					String goods_name = null;
					int goods_price = 0;
					// order_id is held as a long, unlike the other ids, so values beyond int range
					// are kept.
					long order_id = 0;
					String order_time = null;
					int pa_id = 0;
					int post_fee = 0;
					String size = null;
					int sold_count = 0;
					int total_count = 0;
					String user_id = null;
					int order_status = 0;
					
					// Reads stop at the first failing key: that field and every one read after it
					// keep their defaults, while the fields read before it keep their parsed
					// values. For example, if "pa_id" is missing, color through order_time are
					// set, and pa_id, post_fee, size, sold_count, total_count, order_status and
					// user_id stay 0 or null.
					try {
						color = objs.getString("color");
						count = objs.getInt("count");
						discount = objs.getDouble("discount");
						gi_id = objs.getInt("gi_id");
						goods_id = objs.getInt("goods_id");
						goods_name = objs.getString("goods_name");
						goods_price = objs.getInt("goods_price");
						order_id = objs.getLong("order_id");
						order_time = objs.getString("order_time");
						pa_id = objs.getInt("pa_id");
						post_fee = objs.getInt("post_fee");
						size = objs.getString("size");
						sold_count = objs.getInt("sold_count");
						total_count = objs.getInt("total_count");
						// order_status is read before user_id, so a bad status also leaves user_id
						// null.
						order_status = objs.getInt("order_status");
						user_id = objs.getString("user_id");
					} catch (Exception e) {
					}
					
					
					
					MallOrderEntity mMallOrder = new MallOrderEntity();
					mMallOrder.setColor(color);
					mMallOrder.setCount(count);
					mMallOrder.setDiscount(discount);
					mMallOrder.setGi_id(gi_id);
					mMallOrder.setGoods_id(goods_id);
					mMallOrder.setGoods_name(goods_name);
					mMallOrder.setGoods_price(goods_price);
					mMallOrder.setOrder_id(order_id);
					mMallOrder.setOrder_time(order_time);
					mMallOrder.setPa_id(pa_id);
					mMallOrder.setPost_fee(post_fee);
					mMallOrder.setSize(size);
					mMallOrder.setSold_count(sold_count);
					mMallOrder.setTotal_count(total_count);
					mMallOrder.setUser_id(user_id);
					mMallOrder.setOrder_status(order_status);
					
					// Added unconditionally, so a malformed element appears as an entity with
					// default values instead of being skipped.
					list.add(mMallOrder);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return list;
	}
}
