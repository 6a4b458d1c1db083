/*
 * Parses a response into Stats objects, one for each element of its data array, when result is
 * present and equals 0. A response without result gives an empty list without throwing. Each of
 * the twelve keys has its own try, so a missing or mistyped key only leaves its field at null or
 * 0. A JSONException from result, data or an element is printed, and the list built so far is
 * returned.
 */
package com.dratevio.aiqima.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dratevio.aiqima.model.Stats;

public class HorseParser {
    public static List parse(JSONObject jsonObject){
        List horseList = new ArrayList();
        try {
            // The has check turns a missing result into an empty list rather than an exception; a
            // result that is present but not an integer still throws and is caught below.
            if(jsonObject.has("result")){
                int result = jsonObject.getInt("result");
                if(result == 0){
                    JSONArray data = jsonObject.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObj = data.getJSONObject(i);
                        int price = 0;
                        int clubId = 0;
                        int groundType = 0;
                        int hsId = 0;
                        String name = null;
                        int soldCount = 0;
                        int costTime = 0;
                        String datetime = null;
                        int totalCount = 0;
                        int horseId = 0;
                        // discount starts at 0, so an element without it looks the same as one
                        // with a zero discount.
                        int discount = 0;
                        String hsName = null;
                        try{
                            price = jsonObj.getInt("price");
                        }catch (Exception e){}
                        try{
                            clubId = jsonObj.getInt("club_id");
                        }catch (Exception e){}
                        try{
                            groundType = jsonObj.getInt("ground_type");
                        }catch (Exception e){}
                        try{
                            hsId = jsonObj.getInt("hs_id");
                        }catch (Exception e){}
                        try{
                            name = jsonObj.getString("name");
                        }catch (Exception e){}
                        try{
                            soldCount = jsonObj.getInt("sold_count");
                        }catch (Exception e){}
                        try{
                            costTime = jsonObj.getInt("cost_time");
                        }catch (Exception e){}
                        try{
                            datetime = jsonObj.getString("datetime");
                        }catch (Exception e){}
                        try{
                            totalCount = jsonObj.getInt("total_count");
                        }catch (Exception e){}
                        try{
                            horseId = jsonObj.getInt("horse_id");
                        }catch (Exception e){}
                        try{
                            discount = jsonObj.getInt("discount");
                        }catch (Exception e){}
                        try{
                            hsName = jsonObj.getString("hs_name");
                        }catch (Exception e){}

                        Stats horse = new Stats();
                        horse.setPrice(price);
                        horse.setClubId(clubId);
                        horse.setGroundType(groundType);
                        // horse_id and hs_id are distinct keys, and they feed setHorseId and
                        // setHsId separately.
                        horse.setHorseId(horseId);
                        horse.setName(name);
                        horse.setSoldCount(soldCount);
                        horse.setCostTime(costTime);
                        horse.setDatetime(datetime);
                        horse.setTotalCount(totalCount);
                        horse.setDiscount(discount);
                        horse.setHsId(hsId);
                        horse.setHsName(hsName);

                        // Every element reached adds one entry, even when all twelve reads failed.
                        horseList.add(horse);
                    }
                }
            }
        } catch (JSONException e) {
            // Only JSONException is caught here, because the inner tries already absorb every
            // exception from single key reads.
            e.printStackTrace();
        }

        return horseList;
    }
}
