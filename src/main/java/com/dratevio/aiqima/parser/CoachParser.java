/*
 * Builds a list of CoachObject from a coach-list response and works out, for each coach, the
 * straight-line distance to a reference point. The reference point is
 * LemaApplication.currentLocation, or a fixed coordinate when that is null, and it is chosen once
 * before the loop. Each field is read in its own try, so a missing key leaves only that field at
 * null or 0. A result other than "0" gives an empty list. An error while reaching or walking the
 * data array prints its stack trace and returns the coaches parsed so far.
 */
package com.dratevio.aiqima.parser;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.dratevio.aiqima.Entity.CoachObject;
import com.ly.lema.LemaApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CoachParser {
    public static List<CoachObject> parser(JSONObject jsonObject){
        JSONArray jsonArray = null;
        CoachObject coachInfo = null;
        List<CoachObject> list = new ArrayList<CoachObject>();
        try{
            String result = jsonObject.getString("result");
            if(!"0".equals(result)){
                return list;
            }

            LatLng llDst;
            // The shared location is read once, so every coach in this response is measured
            // against the same point even if the location changes during parsing.
            if(LemaApplication.currentLocation == null){
                //无当前定位时使用默认坐标
                llDst = new LatLng(22.657857, 114.044961);
            }
            else {
               // Latitude comes first, then longitude, matching the order of LatLng's constructor
               // arguments.
               llDst = new LatLng(LemaApplication.currentLocation.getLatitude(),LemaApplication.currentLocation.getLongitude());
            }

            jsonArray = jsonObject.getJSONArray("data");
            for(int i = 0 ; i < jsonArray.length() ; i++){
                JSONObject objectCoach = jsonArray.getJSONObject(i);

                String mAddress = null;     //地址

                int mClubId = 0;

                String mClubName = null;    //俱乐部名字

                int mCoachId = 0;

                String mCoachName = null;   //教练名字

                String mCoachPhoto = null;  //教练头像

                int mLevel = 0;

                // If localX or localY is missing it stays 0, and the distance is then measured to
                // that 0 coordinate.
                double mLocalX = 0;
                double mLocalY = 0;

                String mScore = null;

                int minPrice = 0;
                int mTotalSold = 0;
                String mCoachTel = null;

                try{
                    mAddress = objectCoach.getString("address");
                }catch(Exception e){
                }

                try{
                    mClubName = objectCoach.getString("club_name");
                }catch(Exception e){

                }
                try{
                    mCoachName = objectCoach.getString("coach_name");
                }catch(Exception e){

                }
                try{
                    mClubId = objectCoach.getInt("club_id");
                }catch(Exception e){
                }
                try{
                    mCoachPhoto = objectCoach.getString("coach_photo");
                }catch(Exception e){

                }
                try{
                    mScore = objectCoach.getString("score");
                }catch(Exception e){

                }
                try{
                    mCoachTel = objectCoach.getString("coach_tel");
                }catch (Exception e){
                }

                try{
                    mLevel = objectCoach.getInt("level");
                }catch(Exception e){
                }
                try{
                    mCoachId = objectCoach.getInt("coach_id");
                }catch(Exception e){

                }
                try{
                    mLocalX = objectCoach.getDouble("localX");
                }catch(Exception e){
                }
                try{
                    mLocalY = objectCoach.getDouble("localY");
                }catch(Exception e){
                }
                try{
                    mTotalSold = objectCoach.getInt("total_sold");
                }catch (Exception e){
                }
                try{
                    minPrice = objectCoach.getInt("min_price");
                }catch (Exception e){
                }
                coachInfo = new CoachObject();
                coachInfo.setmClubName(mClubName);
                coachInfo.setmCoachName(mCoachName);
                coachInfo.setmCoachPhoto(mCoachPhoto);
                coachInfo.setmCoachId(mCoachId);
                coachInfo.setmTotalSold(mTotalSold);
                coachInfo.setMinPrice(minPrice);
                coachInfo.setmAddress(mAddress);
                coachInfo.setmClubId(mClubId);
                coachInfo.setmLevel(mLevel);
                coachInfo.setmScore(mScore);
                coachInfo.setmCoachTel(mCoachTel);


                // localY is passed as the latitude and localX as the longitude.
                LatLng llSrc = new LatLng(mLocalY,mLocalX);
                // Straight-line distance in metres between the reference point and the coach's
                // coordinate.
                float distance  = AMapUtils.calculateLineDistance(llDst,llSrc);
                // The cast drops the fraction; for example, 1534.8 becomes 1534.
                coachInfo.setmDistanceFromClubLocaltion((int)distance);

                list.add(coachInfo);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return list;
    }
}
