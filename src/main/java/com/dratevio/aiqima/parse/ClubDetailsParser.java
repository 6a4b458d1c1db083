/*
 * Turns a server response into one ClubDetails, or null. A result other than 0 returns null at
 * once. A missing or non-integer result, or a missing data object, is logged through
 * ExceptionLogger and also gives null, because clubDetails is still unset then. When data exists,
 * all of its fields are read in one block, so the first key that fails stops the reads and leaves
 * that field and every later one at its starting value.
 */
package com.dratevio.aiqima.parse;

import org.json.JSONObject;

import com.dratevio.aiqima.model.ClubDetails;
import com.dratevio.aiqima.util.ExceptionLogger;

public class ClubDetailsParser {

    public static ClubDetails parse(JSONObject response){
        ClubDetails clubDetails = null;
        try {
            int result = response.getInt("result");
            if(result == 0){
                JSONObject data = response.getJSONObject("data");
                String address = null;
                String area = null;
                String city = null;
                String clubName = null;
                String detail = null;
                String duty = null;
                int id = 0;
                double localX = 0;
                double localY = 0;
                String logoUrl = null;
                // Unlike the other strings, managerName starts as an empty string, so it stays
                // empty rather than null when its read is skipped.
                String managerName = "";
                String officeTel = null;
                String picUrls = null;
                String remark = null;
                String telNumber = null;

                // Example: if city is absent, address and area are set, while city and every key
                // after it keep their defaults.
                try{
                    address = data.getString("address");
                    area = data.getString("area");
                    city = data.getString("city");
                    clubName = data.getString("club_name");
                    duty = data.getString("duty");
                    detail = data.getString("detail");
                    id = data.getInt("id");
                    localX = data.getDouble("localX");
                    localY = data.getDouble("localY");
                    logoUrl = data.getString("logo_url");
                    managerName = data.getString("manager_name");
                    officeTel = data.getString("office_tel");
                    picUrls = data.getString("pic_urls");
                    remark = data.getString("remark");
                    telNumber = data.getString("tel_number");
                }catch (Exception e){}

                // Built even when every read failed, so a caller gets non-null details whenever
                // result is 0 and data is an object.
                clubDetails = new ClubDetails();
                clubDetails.setAddress(address);
                clubDetails.setArea(area);
                clubDetails.setCity(city);
                clubDetails.setClubName(clubName);
                clubDetails.setDetail(detail);
                clubDetails.setDuty(duty);
                clubDetails.setId(id);
                clubDetails.setLocalX(localX);
                clubDetails.setLocalY(localY);
                clubDetails.setLogoUrl(logoUrl);
                clubDetails.setManagerName(managerName);
                clubDetails.setOfficeTel(officeTel);
                clubDetails.setPicUrls(picUrls);
                clubDetails.setRemark(remark);
                clubDetails.setTelNumber(telNumber);
            }else{
                return null;
            }
        }catch (Exception e){
            ExceptionLogger.logException(e);
        }
        return clubDetails;
    }
}
