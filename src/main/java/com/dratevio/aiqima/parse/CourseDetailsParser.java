/*
 * Turns a course-detail reply into a Product. The reply must hold an int result, and only 0 leads
 * on to the data object. Each of data's thirteen keys is read in its own try, and the values are
 * then copied into a new Product through its setters.
 */
package com.dratevio.aiqima.parse;

import org.json.JSONObject;

import com.dratevio.aiqima.model.Product;
import com.dratevio.aiqima.util.ExceptionLogger;

public class CourseDetailsParser {
    /**
     * Returns null when result is non-zero or when result or data cannot be read. That failure is
     * logged, not thrown.
     */
    public static Product parse(JSONObject response){
        // Stays null unless result is 0 and data is an object.
        Product course = null;
        try{
            // getInt accepts a number or a numeric string, so a result of "0" given as text also
            // passes.
            int result = response.getInt("result");
            if(result == 0) {
                // getJSONObject throws when data is absent or not an object, which ends the whole
                // parse with null.
                JSONObject data = response.getJSONObject("data");
                String address = null;
                String city = null;
                String clubName = null;
                // Defaults for absent keys are null for strings and 0 for numbers, so a caller
                // cannot tell a missing count from a real 0.
                int coachId = 0;
                String coachName = null;
                String detail = null;
                int lessionId = 0;
                String name = null;
                String picUrls = null;
                int price = 0;
                String remark = null;
                int soldCount = 0;
                int totalCount = 0;

                // Each key is read separately, so a missing key keeps only that field at null or
                // 0.
                try{
                    address = data.getString("address");
                }catch (Exception e){}
                try{
                    city = data.getString("city");
                }catch (Exception e){}
                try{
                    clubName = data.getString("club_name");
                }catch (Exception e){}
                try{
                    coachId = data.getInt("coach_id");
                }catch (Exception e){}
                try{
                    coachName = data.getString("coach_name");
                }catch (Exception e){}
                try{
                    detail = data.getString("detail");
                }catch (Exception e){}
                try{
                    lessionId = data.getInt("lession_id");
                }catch (Exception e){}
                try{
                    name = data.getString("name");
                }catch (Exception e){}
                try{
                    picUrls = data.getString("pic_urls");
                }catch (Exception e){}
                try{
                    // A price of "12" given as text reads as 12; a non-numeric value throws and
                    // price stays 0.
                    price = data.getInt("price");
                }catch (Exception e){}
                try{
                    remark = data.getString("remark");
                }catch (Exception e){}
                try{
                    soldCount = data.getInt("sold_count");
                }catch (Exception e){}
                try{
                    totalCount = data.getInt("total_count");
                }catch (Exception e){}


                // The course is created whenever data is present, even if every key failed to
                // read.
                course = new Product();
                // The setters run in key order; a field whose key was absent receives its default
                // from above.
                course.setAddress(address);
                course.setCity(city);
                course.setClubName(clubName);
                course.setCoachId(coachId);
                course.setCoachName(coachName);
                course.setDetail(detail);
                course.setLessonId(lessionId);
                course.setName(name);
                course.setPicUrls(picUrls);
                course.setPrice(price);
                course.setRemark(remark);
                course.setSoldCount(soldCount);
                course.setTotalCount(totalCount);
            }
        }catch (Exception e){
           ExceptionLogger.logException(e);
        }

        return course;
    }
}
