/*
 * Turns the new-players reply into two lists on the activity. The first inner array of "data"
 * becomes HorseRecord courses, which go to the course adapter. The second becomes Booking goods,
 * which are then shown through showGoods. Both lists are replaced before parsing, so a nonzero
 * result or a parse error leaves them empty or partly filled.
 */
package com.dratevio.aiqima.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.model.Booking;
import com.dratevio.aiqima.model.HorseRecord;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class NewPlayersResponseHandler extends JsonHttpResponseHandler {	
	final NewPlayersActivity activity;
	NewPlayersResponseHandler(NewPlayersActivity activity){
		this.activity = activity;
	}
	
	@Override  
    public void onFailure(int statusCode, Header[] headers,  
            String responseString, Throwable throwable) {
    	
    	super.onFailure(statusCode, headers, responseString, throwable);   
	}   
	
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		 
		// Fresh lists are assigned on every reply, so earlier results are dropped even when this
		// reply is rejected.
		activity.courseList = new ArrayList<HorseRecord> ();
		activity.goodsList = new ArrayList<Booking> ();
    	
    	try{
    		LogUtil.log("TAG","newplayer="+response.toString());
    		int result = response.getInt("result");
    		// Only result 0 is parsed; any other value leaves both lists empty, and neither
    		// setItems nor showGoods is called.
    		if(result == 0){
    			JSONArray data = response.getJSONArray("data");
    			// data is read by position: index 0 holds courses and index 1 goods; a missing
    			// index throws into the outer catch.
    			JSONArray courses = data.getJSONArray(0);
    			for(int i = 0; i < courses.length(); i++){
    				HorseRecord course = new HorseRecord();
    				JSONObject jCourse = courses.getJSONObject(i);
    				// Defaults kept when a key is absent or of the wrong type: 0 for numbers and
    				// the empty string for text.
    				int lessonId = 0;
					int price = 0;
					int coachId = 0;
					int soldCount = 0;
					int totalCount = 0;
					
					String detail = "";
					String name = ""; 
					String remark = "";
					String picUrls = "";
    				// Each field has its own try, so one bad key leaves only that field at its
    				// default.
    				try{
						detail = jCourse.getString("detail"); 
					}catch(Exception e){}
					try{
						name = jCourse.getString("name"); 
					}catch(Exception e){}
					try{
	    				price = jCourse.getInt("price"); 
					}catch(Exception e){}
					try{
						lessonId = jCourse.getInt("lession_id"); 
					}catch(Exception e){}
					try{
						remark = jCourse.getString("remark"); 
					}catch(Exception e){}
					
					// These four reads share one try and stop at the first failure. If sold_count
					// is missing, pic_urls, coach_id and total_count also keep their defaults even
					// when present.
					try{
						soldCount = jCourse.getInt("sold_count"); 
						picUrls  = jCourse.getString("pic_urls"); 
						coachId  = jCourse.getInt("coach_id");
						totalCount  = jCourse.getInt("total_count");
					}catch(Exception e){}
					
					course.setDetail(detail);
					course.setCourseName(name);
					course.setRemark(remark);
					course.setCourseId(lessonId);
					course.setPrice(price);
					course.setSoldCount(soldCount);
					course.setPicUrls(picUrls);
					course.setCoachId(coachId);
					course.setTotalCount(totalCount);
					
    				activity.courseList.add(course);
    			}
				
				// Courses reach the adapter before goods are parsed, so an error in the goods
				// array still leaves the courses on screen.
				activity.courseAdapter.setItems(activity.courseList);

    			JSONArray goods = data.getJSONArray(1);
    			for(int i = 0; i < goods.length(); i++){
    				Booking good = new Booking();
    				JSONObject jGoods = goods.getJSONObject(i);
    				
	    			// Unlike courses, missing goods text fields stay null rather than empty, so
	    			// code reading Booking must handle null names, tags and pictures.
	    			int brandId = 0;
				    int classify = 0;
				    int goodsId = 0;
				    int goodsPrice = 0;
				    int originalPrice = 0;
				    int postFee = 0;
				    int soldCount = 0;
				    int status = 0;
				    int weight = 0;
	    			String brandName = null;
	    			String description = null;
	    			String goodsName = null;
	    			String goodsPic = null;
	    			String goodsTag = null;
	    			String serverContent = null;
    				// As with courses, one try per key means a single bad value only resets that
    				// field.
    				try{
    					brandId = jGoods.getInt("brand_id"); 
					}catch(Exception e){}
					try{
						brandName = jGoods.getString("brand_name"); 
					}catch(Exception e){}	
					try{
						classify = jGoods.getInt("classify"); 
					}catch(Exception e){}
					try{
						description = jGoods.getString("description"); 
					}catch(Exception e){}
					try{
						goodsId = jGoods.getInt("goods_id"); 
					}catch(Exception e){}
					try{
						goodsName = jGoods.getString("goods_name"); 
					}catch(Exception e){}
					try{
						goodsPic = jGoods.getString("goods_pic"); 
					}catch(Exception e){}
					try{
						goodsPrice = jGoods.getInt("goods_price"); 
					}catch(Exception e){}
					try{
						goodsTag = jGoods.getString("goods_tag"); 
					}catch(Exception e){}
					try{
						originalPrice = jGoods.getInt("original_price"); 
					}catch(Exception e){}
					try{
						postFee = jGoods.getInt("post_fee"); 
					}catch(Exception e){}
					try{
						serverContent = jGoods.getString("server_content"); 
					}catch(Exception e){}
					try{
						soldCount = jGoods.getInt("sold_count"); 
					}catch(Exception e){}
					try{
						status = jGoods.getInt("status"); 
					}catch(Exception e){}
					try{
						weight = jGoods.getInt("weight"); 
					}catch(Exception e){}
    				good.setBrandId(brandId);
    				good.setBrandName(brandName);
    				good.setClassify(classify);
    				good.setDescription(description);
    				good.setGoodsId(goodsId);
    				good.setGoodsName(goodsName);
    				good.setGoodsPic(goodsPic);
    				good.setGoodsPrice(goodsPrice);
    				good.setGoodsTag(goodsTag);
    				good.setPostFee(postFee);
    				good.setSoldCount(soldCount);
    				good.setOriginalPrice(originalPrice);
    				good.setServerContent(serverContent);
    				good.setStatus(status);
    				good.setWeight(weight);
    
    				activity.goodsList.add(good);
    			}
    			
    			// Runs only after every goods entry has parsed; an exception skips it and leaves
    			// goodsList partly filled.
    			activity.showGoods();
    		}
		} catch (Exception e) {
			// Errors in the outer structure are logged here, and the base handler below still
			// receives the reply.
			ExceptionLogger.logException(e);
		}
    	super.onSuccess(statusCode, headers, response);   
	}
}
