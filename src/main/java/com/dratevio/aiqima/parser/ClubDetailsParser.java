/*
 * Turns a club-details response into one ClubDetailsEntity, or into null. It returns null when
 * result is not 0 or data cannot be read, and it logs that exception. It also returns null when
 * any of the fifteen fields read from data is absent or cannot be converted, because the entity is
 * built only after all the reads succeed.
 */
package com.dratevio.aiqima.parser;

import com.dratevio.aiqima.Entity.ClubDetailsEntity;
import com.dratevio.aiqima.util.ExceptionLogger;

import org.json.JSONObject;

public class ClubDetailsParser {
    public static ClubDetailsEntity parser(JSONObject jsonObject){
        JSONObject objs = null;
        ClubDetailsEntity mClubDetails = null;
        try{
            int result = jsonObject.getInt("result");
            // Any non-zero result yields null without data being touched.
            if(result != 0){
                return mClubDetails;
            }
            objs = jsonObject.getJSONObject("data");

        }catch(Exception e){
            ExceptionLogger.logException(e);
            return mClubDetails;
        }
        try{
            String address = objs.getString("address");
            String area    = objs.getString("area");
            String city    = objs.getString("city");
            String club_name = objs.getString("club_name");
            String duty     = objs.getString("duty");
            String detail   = objs.getString("detail");
            int id          = objs.getInt("id");

            double localX      = objs.getDouble("localX");
            double localY      = objs.getDouble("localY");

            String logo_url   = objs.getString("logo_url");
            String manager_name = objs.getString("manager_name");
            String office_tel   = objs.getString("office_tel");

            String pic_urls    = objs.getString("pic_urls");
            String remark       = objs.getString("remark");
            String tel_number    = objs.getString("tel_number");

            // The entity is created only after every read above has passed, so a single missing
            // key makes the method return null rather than a partly filled entity.
            mClubDetails = new ClubDetailsEntity();
            mClubDetails.setAddress(address);
            mClubDetails.setArea(area);
            mClubDetails.setCity(city);
            mClubDetails.setClub_name(club_name);

            mClubDetails.setDetail(detail);
            mClubDetails.setDuty(duty);
            mClubDetails.setId(id);

            mClubDetails.setLocalX(localX);
            mClubDetails.setLocalY(localY);
            mClubDetails.setLogo_url(logo_url);

            mClubDetails.setManager_name(manager_name);
            mClubDetails.setOffice_tel(office_tel);
            mClubDetails.setPic_urls(pic_urls);

            mClubDetails.setRemark(remark);
            mClubDetails.setTel_number(tel_number);
        }catch (Exception e){

        }
        return mClubDetails;
    }
}
