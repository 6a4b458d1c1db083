/*
 * Builds a single HotCourseInfoEntity from the "data" object of a response whose "result" is 0.
 * Every field is read in its own try block, so one bad key leaves only that field at 0 or null.
 * The method returns null when "result" is nonzero, and also when "result" or "data" is missing or
 * of the wrong type, because that exception is caught and passed to ExceptionLogger. Callers must
 * therefore check the return value for null.
 */
package com.dratevio.aiqima.parser;

import com.dratevio.aiqima.Entity.HotCourseInfoEntity;
import com.dratevio.aiqima.util.ExceptionLogger;

import org.json.JSONObject;

public class HotCourseInfoParser {
	public static HotCourseInfoEntity parser(JSONObject jsonObject) {	
		// Stays null unless the success branch runs to completion, which is how callers tell
		// failure apart from a course with empty fields.
		HotCourseInfoEntity mHotCourse = null;
		
		try {
			int result = jsonObject.getInt("result");
			
			if (result == 0) {
				// getJSONObject throws if "data" is absent or not an object; the outer catch then
				// leaves mHotCourse null.
				JSONObject objs = jsonObject.getJSONObject("data");
				
				/**
				 * address
				 * city
				 * club_name
				 * coach_id
				 * coach_name
				 * detail
				 * lession_id
				 * name
				 * pic_urls
				 * price
				 * remark
				 * sold_count
				 * total_count
				 */
				
				String address = null;
				String city = null;
				String club_name = null;
				int coach_id = 0;
				String coach_name = null;
				String detail = null;
				int lession_id = 0;
				String name = null;
				String pic_urls = null;
				int price = 0;
				String remark = null;
				int sold_count = 0;
				int total_count = 0;
				
				
				try {
					address = objs.getString("address");
				}
				catch (Exception e) {
					
				}
				
				try {
					city = objs.getString("city");
				}
				catch (Exception e) {
					
				}
				
				try {
					club_name = objs.getString("club_name");
				}
				catch (Exception e) {
					
				}
				
				try {
					coach_id = objs.getInt("coach_id");
				}
				catch (Exception e) {
					
				}
				
				try {
					coach_name = objs.getString("coach_name");
				}
				catch (Exception e) {
					
				}
				
				try {
					detail = objs.getString("detail");
				}
				catch (Exception e) {
					
				}
				
				try {
					lession_id = objs.getInt("lession_id");
				}
				catch (Exception e) {
					
				}
				
				try {
					name = objs.getString("name");
				}
				catch (Exception e) {
					
				}
				
				try {
					pic_urls = objs.getString("pic_urls");
				}
				catch (Exception e) {
					
				}
				
				try {
					price = objs.getInt("price");
				}
				catch (Exception e) {
					
				}
				
				try {
					remark = objs.getString("remark");
				}
				catch (Exception e) {
					
				}
				
				try {
					sold_count = objs.getInt("sold_count");
				}
				catch (Exception e) {
					
				}
				
				try {
					total_count = objs.getInt("total_count");	
				}
				catch (Exception e) {
					
				}
				
				
				// Reaching this point means "data" was an object, so missing fields show up as
				// null strings or 0 numbers rather than preventing the entity from being created.
				mHotCourse = new HotCourseInfoEntity();
				mHotCourse.setAddress(address);
				mHotCourse.setCity(city);
				mHotCourse.setClub_name(club_name);
				mHotCourse.setCoach_id(coach_id);
				mHotCourse.setCoach_name(coach_name);
				mHotCourse.setDetail(detail);
				mHotCourse.setLession_id(lession_id);
				mHotCourse.setName(name);
				mHotCourse.setPic_urls(pic_urls);
				mHotCourse.setPrice(price);
				mHotCourse.setRemark(remark);
				mHotCourse.setSold_count(sold_count);
				mHotCourse.setTotal_count(total_count);
				
			}
		}
		catch (Exception e) {
			// Catches any Exception, not just JSONException, so a failure inside a setter also
			// results in null being returned.
			ExceptionLogger.logException(e);
		}
		
		
		
		return mHotCourse;
	}
}
