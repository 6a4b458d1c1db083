/*
 * Reads the item_info array nested under data and turns each element into a GoodsItemEntity
 * carrying its color, size, ids, counts and picture URLs. A non-zero result returns an empty list.
 * A JSONException while locating or walking the array is printed, and the items parsed so far are
 * returned.
 */
package com.dratevio.aiqima.parser;

import com.dratevio.aiqima.Entity.GoodsItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsItemsParser {
    public static List<GoodsItemEntity> parser(JSONObject jsonObject){

        JSONArray jsonArray     = null;
        JSONObject objs         = null;
        GoodsItemEntity mitems  = null;
        List<GoodsItemEntity> list = new ArrayList<GoodsItemEntity>();
        try{
            int result = jsonObject.getInt("result");
            if(result != 0){
                return list;
            }
            // objs first holds the data object; once item_info has been taken from it, objs is
            // reused for each array element.
            objs = jsonObject.getJSONObject("data");
            jsonArray = objs.getJSONArray("item_info");

            for( int i = 0  ; i < jsonArray.length() ; i++){
                objs = jsonArray.getJSONObject(i);

                String color        = null;
                int gi_id           = 0;
                int goods_id        = 0;
                String size         = null;
                int sold_count      = 0;
                int total_count     = 0;
                String pic_urls     = null;
                // Each field is read on its own: a missing key leaves only that field at null or 0.
                try{
                    // Missing strings come back as null, and missing or non-numeric ints come back
                    // as 0, through the opt getters.
                    color       = objs.optString("color", null);
                    gi_id       = objs.optInt("gi_id");
                    goods_id    = objs.optInt("goods_id");
                    size        = objs.optString("size", null);
                    sold_count  = objs.optInt("sold_count");
                    total_count = objs.optInt("total_count");
                    pic_urls    = objs.optString("pic_urls", null);
                }catch (Exception e ){

                }
                mitems = new GoodsItemEntity();
                mitems.setColor(color);
                mitems.setGi_id(gi_id);
                mitems.setGoods_id(goods_id);
                mitems.setPic_urls(pic_urls);
                mitems.setSize(size);
                mitems.setSold_count(sold_count);
                mitems.setTotal_count(total_count);
                list.add(mitems);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return list;
    }
}
