/*
 * Builds a list of Booking goods records from the "data" array of a response, one per element,
 * after checking that "result" is 0. Sixteen fields are each read in a separate try, so an element
 * missing some keys still yields a record with those fields at 0 or null.
 */
package com.dratevio.aiqima.parse;

import com.dratevio.aiqima.model.Booking;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsListParser {

    public static List parse(JSONObject response) {
        List list = new ArrayList();
        try {
            // Any non-zero result code returns an empty list, which the caller cannot tell apart
            // from an empty "data" array.
            if (response.getInt("result") != 0) {
                return list;
            }
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.getJSONObject(i);
		// Prices, fee, count and weight are kept as ints; getInt truncates fractions, so a
		// goods_price of 19.5 becomes 19.
		int brandId = 0, classify = 0, goodsId = 0, originalPrice = 0, soldCount = 0, status = 0;
		String goodsPic = null, serverContent = null, brandName = null, goodsName = null;
		int weight = 0;

		int postFee = 0, goodsPrice = 0;
		String description = null, detail = null, goodsTag = null;

		try {
		    brandId = json.getInt("brand_id");
		} catch (Exception e) {
		}
		try {
		    brandName = json.getString("brand_name");
		} catch (Exception e) {
		}
		try {
		    classify = json.getInt("classify");
		} catch (Exception e) {
		}
		try {
		    description = json.getString("description");
		} catch (Exception e) {
		}
		try {
		    goodsId = json.getInt("goods_id");
		} catch (Exception e) {
		}
		try {
		    goodsName = json.getString("goods_name");
		} catch (Exception e) {
		}
		try {
		    goodsPic = json.getString("goods_pic");
		} catch (Exception e) {
		}
		try {
		    goodsPrice = json.getInt("goods_price");
		} catch (Exception e) {
		}
		try {
		    goodsTag = json.getString("goods_tag");
		} catch (Exception e) {
		}
		try {
		    postFee = json.getInt("post_fee");
		} catch (Exception e) {
		}
		try {
		    soldCount = json.getInt("sold_count");
		} catch (Exception e) {
		}
		try {
		    // original_price and goods_price are read independently, so either can be 0 while the
		    // other is set.
		    originalPrice = json.getInt("original_price");
		} catch (Exception e) {
		}
		try {
		    serverContent = json.getString("server_content");
		} catch (Exception e) {
		}
		try {
		    status = json.getInt("status");
		} catch (Exception e) {
		}
		try {
		    weight = json.getInt("weight");
		} catch (Exception e) {
		}
		// "detail" is read last and on its own, so its absence does not touch the fields above.
		try {
		    detail = json.getString("detail");
		} catch (Exception e) {
		}
		Booking goods = new Booking();
		goods.setBrandId(brandId);
		goods.setBrandName(brandName);
		goods.setClassify(classify);
		goods.setDescription(description);
		goods.setGoodsId(goodsId);
		goods.setGoodsName(goodsName);
		goods.setGoodsPic(goodsPic);
		goods.setGoodsPrice(goodsPrice);
		goods.setGoodsTag(goodsTag);
		goods.setPostFee(postFee);
		goods.setSoldCount(soldCount);
		goods.setOriginalPrice(originalPrice);
		goods.setServerContent(serverContent);
		goods.setStatus(status);
		goods.setWeight(weight);
		goods.setDetail(detail);
		// Each record is appended after all its reads, so list order matches the order of "data".
		list.add(goods);
	    }
	} catch (JSONException e) {
	    // A missing "result" or "data", or a non-object element, ends parsing here and returns the
	    // goods built so far.
	    e.printStackTrace();
	}
	return list;
    }
}
