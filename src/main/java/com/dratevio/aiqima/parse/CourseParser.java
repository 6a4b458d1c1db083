/*
 * Parses a course response whose result is the string "0" into HorseRecord objects, one for each
 * element of the data array. String fields start as empty strings and numbers as 0, so a key that
 * fails to read leaves an empty string rather than null. Most keys are read in separate tries. The
 * exception is sold_count, pic_urls, coach_id and total_count, which share one try, so the first
 * failure among them stops the rest. Errors outside these tries are printed, and the list built so
 * far is returned.
 */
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
    public static List parse(JSONObject jsonObject){
        List courseList = new ArrayList();
        try {
            // A missing result key throws here and gives an empty list.
            String result = jsonObject.getString("result");

            if("0".equals(result)) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    String detail = "";
                    String courseName = "";
                    int price = 0;
                    int courseId = 0;
                    String remark = "";
                    int soldCount = 0;
                    String picUrls = "";
                    int coachId = 0;
                    int totalCount = 0;
                    String address = "";
                    try{
                        detail = jsonObj.getString("detail");
                    }catch (Exception e){}
                    try{
                        courseName = jsonObj.getString("name");
                    }catch (Exception e){}
                    try{
                        price = jsonObj.getInt("price");
                    }catch (Exception e){}
                    try{
                        // The key lession_id is read as written and fills courseId.
                        courseId = jsonObj.getInt("lession_id");
                    }catch (Exception e){}
                    try{
                        remark = jsonObj.getString("remark");
                    }catch (Exception e){}
                    // 这四项一起读取，读取失败时保留已读到的值
                    try{
                        // Order matters here. If coach_id fails, coachId and totalCount stay 0, while
                        // soldCount and picUrls keep what was read.
                        soldCount = jsonObj.getInt("sold_count");
                        picUrls = jsonObj.getString("pic_urls");
                        coachId = jsonObj.getInt("coach_id");
                        totalCount = jsonObj.getInt("total_count");
                    }catch (Exception e){}
                    try{
                        address = jsonObj.getString("address");
                    }catch (Exception e){}

                    // A record is added for every element, whether or not any key was read.
                    HorseRecord course = new HorseRecord();
                    course.setDetail(detail);
                    course.setCourseName(courseName);
                    course.setRemark(remark);
                    course.setCourseId(courseId);
                    course.setPrice(price);
                    course.setSoldCount(soldCount);
                    course.setPicUrls(picUrls);
                    course.setCoachId(coachId);
                    course.setTotalCount(totalCount);
                    course.setAddress(address);

                    courseList.add(course);
                }
            }
        } catch (Exception e) {
            // Printing is the only handling; a missing data array or a non-object element ends the
            // loop early.
            e.printStackTrace();
        }
        return courseList;
    }
}
