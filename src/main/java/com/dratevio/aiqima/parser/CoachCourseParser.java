/*
 * Converts a course-list response into CoachCourseEntity objects, one for each element of the data
 * array, in array order. A result other than "0" gives an empty list. A failure while reaching or
 * walking the array prints the stack trace and returns the courses parsed so far. Missing fields
 * fall back to empty strings or 0.
 */
package com.dratevio.aiqima.parser;

import com.dratevio.aiqima.Entity.CoachCourseEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CoachCourseParser {
    public static List<CoachCourseEntity> parser(JSONObject jsonObject){
        JSONObject objs = null;
        JSONArray jsonArray = null;
        CoachCourseEntity mCoachCourse = null;
        List<CoachCourseEntity> list = new ArrayList<CoachCourseEntity>();
        try{
            String result = jsonObject.getString("result");
            // result is read as text; Android's org.json coerces a numeric 0 to "0", so either
            // form passes this check.
            if(!"0".equals(result)){
                return list;
            }

            jsonArray = jsonObject.getJSONArray("data");
            for(int i = 0 ; i < jsonArray.length() ; i++){

                objs = jsonArray.getJSONObject(i);

                String courseDetails = "";  //课程简介
                String courseName = "";     //课程名称
                int price = 0;
                int courseId = 0;
                String remark = "";         //课程备注


                int soldCount = 0;          //销售数量
                String picUrls = "";        //图片URL
                int coachId = 0;            //教练ID
                int totalCount = 0;         //总数


                // Each of these five fields has its own try, so a missing key leaves only that one
                // field at its default.
                try {
                    courseDetails = objs.getString("detail");
                }catch (Exception e1){
                }

                try {
                    courseName = objs.getString("name");
                }catch (Exception e1){

                }

                try {
                    price = objs.getInt("price");
                } catch (Exception e1){

                }

                try {
                    // The course id comes from the lession_id key.
                    courseId = objs.getInt("lession_id");
                } catch (Exception e1){

                }

                try {
                    remark = objs.getString("remark");
                }catch (Exception e1){

                }

                // These four reads share one try. If sold_count is missing, pic_urls, coach_id and
                // total_count also keep their defaults. A missing coach_id keeps sold_count and
                // pic_urls but leaves total_count at 0.
                try {
                    soldCount = objs.getInt("sold_count");
                    picUrls = objs.getString("pic_urls");
                    coachId = objs.getInt("coach_id");
                    totalCount = objs.getInt("total_count");
                }catch(Exception e){

                }

                 mCoachCourse = new CoachCourseEntity();
                 mCoachCourse.setCourseDetails(courseDetails);
                 mCoachCourse.setCourseName(courseName);
                 mCoachCourse.setRemark(remark);
                 mCoachCourse.setCourseId(courseId);
                 mCoachCourse.setPrice(price);
                 mCoachCourse.setSoldCount(soldCount);
                 mCoachCourse.setPicUrls(picUrls);
                 mCoachCourse.setCoachId(coachId);
                 mCoachCourse.setTotalCount(totalCount);

                 // The entity is appended even when every field fell back to its default.
                 list.add(mCoachCourse);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return list;
    }
}
