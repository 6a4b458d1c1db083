/*
 * Converts the "data" array of a response with "result" 0 into GoodsObject items. Unlike the other
 * parsers here, every field is mandatory: all ten reads share one try block, and an element
 * missing any of them is dropped instead of being added with defaults.
 */
package com.dratevio.aiqima.parser;

import com.dratevio.aiqima.Entity.GoodsObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallGoodListParser {
	public static List<GoodsObject> parser(JSONObject jsonObject) {
		List<GoodsObject> list = new ArrayList<GoodsObject>();
		
		try {
			int result = jsonObject.getInt("result");
			if (result == 0) {
				JSONArray jsonArray = jsonObject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); ++i) {
					JSONObject objs = jsonArray.getJSONObject(i);
					
					// Items missing any field are skipped
					try {
						// The JSON key is "classify", stored through setClassfity.
						int classfity = objs.getInt("classify");
						String description = objs.getString("description");
						// discount is read as a double, while prices and fees are ints.
						double discount = objs.getDouble("discount");
						int goods_id = objs.getInt("goods_id");
						String goods_name = objs.getString("goods_name");
						String goods_pic = objs.getString("goods_pic");
						int goods_price = objs.getInt("goods_price");
						String goods_tag = objs.getString("goods_tag");
						int post_fee = objs.getInt("post_fee");
						int sold_count = objs.getInt("sold_count");
						
						
						GoodsObject mGoods = new GoodsObject();
						mGoods.setClassfity(classfity);
						mGoods.setDescription(description);
						mGoods.setDiscount(discount);
						mGoods.setGoods_id(goods_id);
						mGoods.setGoods_name(goods_name);
						mGoods.setGoods_pic(goods_pic);
						mGoods.setGoods_price(goods_price);
						mGoods.setGoods_tag(goods_tag);
						mGoods.setPost_fee(post_fee);
						mGoods.setSold_count(sold_count);
						
						
						list.add(mGoods);
					} catch (Exception e) {
						continue;
					}
				}
			}
		} catch (JSONException e) {
			// A missing or non-integer "result" or a missing "data" ends here with the list still
			// empty; a non-object array element also stops the loop, keeping the items added
			// before it.
			e.printStackTrace();
		}
		
		return list;
	}
}
