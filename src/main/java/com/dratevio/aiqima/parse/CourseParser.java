package com.dratevio.aiqima.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dratevio.aiqima.model.HorseRecord;

/**
 * 解析课程数据的解析器
 */
public class CourseParser {
    /**
     * Never returns null. Gives an empty list when result is not "0". If an element fails partway,
     * the loop stops and the courses added so far are returned.
     */
    public static List parse(JSONObject jsonObject){
        List courseList = new ArrayList();
        try {
            // Read as a string. getString also turns a numeric 0 into "0", so both forms match.
            String result = jsonObject.getString("result");

            if("0".equals(result)) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    String clubName = "";
                    String coachPhoto = "";
                    int price = 0;
                    int coachId = 0;
                    String remark = "";
                    int totalSold = 0;
                    String coachName = "";
                    int clubId = 0;
                    int minPrice = 0;
                    String address = "";
                    // Each key has its own try, so a missing key resets only its own field to the
                    // default.
                    try{
                        clubName = jsonObj.getString("detail");
                    }catch (Exception e){}
                    try{
                        coachPhoto = jsonObj.getString("name");
                    }catch (Exception e){}
                    try{
                        price = jsonObj.getInt("price");
                    }catch (Exception e){}
                    try{
                        coachId = jsonObj.getInt("lession_id");
                    }catch (Exception e){}
                    try{
                        remark = jsonObj.getString("remark");
                    }catch (Exception e){}
                    // 这四项一起读取，读取失败时保留已读到的值
                    try{
                        // Order matters here. If coach_id fails, clubId and minPrice stay 0, while
                        // totalSold and coachName keep what was read.
                        totalSold = jsonObj.getInt("sold_count");
                        coachName = jsonObj.getString("pic_urls");
                        clubId = jsonObj.getInt("coach_id");
                        minPrice = jsonObj.getInt("total_count");
                    }catch (Exception e){}
                    try{
                        address = jsonObj.getString("address");
                    }catch (Exception e){}

                    // One course is added per array element, even when no key could be read.
                    HorseRecord course = new HorseRecord();
                    course.setClubName(clubName);
                    course.setCoachPhoto(coachPhoto);
                    course.setRemark(remark);
                    course.setCoachId(coachId);
                    course.setPrice(price);
                    course.setTotalSold(totalSold);
                    course.setCoachName(coachName);
                    course.setClubId(clubId);
                    course.setMinPrice(minPrice);
                    course.setAddress(address);

                    courseList.add(course);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courseList;
    }
}
