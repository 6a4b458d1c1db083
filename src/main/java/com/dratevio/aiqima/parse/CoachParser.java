/*
 * Builds Coach objects from a response, one for each element of the data array. Each of the
 * thirteen keys is read in its own try, so a missing or mistyped key only leaves that field at
 * null or 0. The reference point is taken from LemaApplication.currentLocation once, before the
 * loop, and every coach's distance is measured from that same point with AMapUtils. Any error
 * outside the per-key reads, such as a missing data array or a non-object element, is printed, and
 * the coaches built so far are returned.
 */
package com.dratevio.aiqima.parse;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.ly.lema.LemaApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dratevio.aiqima.model.Coach;

/**
 * 解析教练数据的解析器
 */
public class CoachParser {
    /**
     * Builds coaches whose distance is the straight-line distance from the user's position. Returns
     * an empty list when result is not "0".
     */
    public static List parse(JSONObject jsonObject){
        List coachList = new ArrayList();
        try {
            // A missing result key throws here and is caught below, which leaves the list empty.
            String result = jsonObject.getString("result");

            if("0".equals(result)){
                LatLng startPoint = null;
                LatLng endPoint = null;
                // Without a known current location, a fixed fallback point is used, so distances
                // are still computed rather than left at 0.
                if(LemaApplication.currentLocation == null) {
                    startPoint = new LatLng(22.657857, 114.044961);
                } else {
                    // Latitude and longitude are both read from the current location object at
                    // this moment, and the point is then reused for every coach in the loop.
                    startPoint = new LatLng(LemaApplication.currentLocation.getLatitude(), LemaApplication.currentLocation.getLongitude());
                }

                JSONArray jsonArray  = jsonObject.getJSONArray("data");
                for(int i = 0; i < jsonArray.length(); i++){
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    String address = null;
                    String clubName = null;
                    String coachName = null;
                    int clubId = 0;
                    String coachPhoto = null;
                    String score = null;
                    String coachTel = null;
                    int level = 0;
                    int coachId = 0;
                    // A missing coordinate stays 0, and that coach is measured to (0, 0).
                    double localX = 0;
                    double localY = 0;
                    int totalSold = 0;
                    int minPrice = 0;

                    try{
                        address = jsonObj.getString("address");
                    }catch (Exception e){}
                    try{
                        clubName = jsonObj.getString("club_name");
                    }catch (Exception e){}
                    try{
                        coachName = jsonObj.getString("coach_name");
                    }catch (Exception e){}
                    try{
                        clubId = jsonObj.getInt("club_id");
                    }catch (Exception e){}
                    try{
                        coachPhoto = jsonObj.getString("coach_photo");
                    }catch (Exception e){}
                    try{
                        score = jsonObj.getString("score");
                    }catch (Exception e){}
                    try{
                        coachTel = jsonObj.getString("coach_tel");
                    }catch (Exception e){}
                    try{
                        level = jsonObj.getInt("level");
                    }catch (Exception e){}
                    try{
                        coachId = jsonObj.getInt("coach_id");
                    }catch (Exception e){}
                    try{
                        localX = jsonObj.getDouble("localX");
                    }catch (Exception e){}
                    try{
                        localY = jsonObj.getDouble("localY");
                    }catch (Exception e){}
                    try{
                        totalSold = jsonObj.getInt("total_sold");
                    }catch (Exception e){}
                    try{
                        minPrice = jsonObj.getInt("min_price");
                    }catch (Exception e){}

                    Coach coach = new Coach();
                    coach.setClubName(clubName);
                    coach.setCoachName(coachName);
                    coach.setCoachPhoto(coachPhoto);
                    coach.setCoachId(coachId);
                    coach.setTotalSold(totalSold);
                    coach.setMinPrice(minPrice);
                    coach.setAddress(address);
                    coach.setClubId(clubId);
                    coach.setLevel(level);
                    coach.setScore(score);
                    coach.setCoachTel(coachTel);
                    coach.setLocalX(localX);
                    coach.setLocalY(localY);

                    // LatLng takes latitude first, so localY is passed as the latitude and localX
                    // as the longitude.
                    endPoint = new LatLng(localY, localX);
                    float dis = AMapUtils.calculateLineDistance(startPoint, endPoint);
                    // The float distance is cast to int, which drops the fraction: 1234.9 becomes
                    // 1234.
                    coach.setDistance((int)dis);

                    // Each element reached adds exactly one coach, even if none of its keys could
                    // be read.
                    coachList.add(coach);
                }
            }
        } catch (Exception e) {
            // Errors are only printed, and the list that is returned still holds every coach added
            // before the failure.
            e.printStackTrace();
        }
        return coachList;
    }
}
