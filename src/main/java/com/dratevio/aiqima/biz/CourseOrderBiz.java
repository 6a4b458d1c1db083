/*
 * Parses a course-order response into a list and broadcasts it on the shared action
 * com.dratevio.aiqima.biz under the key mCourseOrderList, which is what sets it apart from the
 * other payloads on that action.
 */
package com.dratevio.aiqima.biz;

import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.Entity.CourseOrderEntity;
import com.dratevio.aiqima.parser.CourseOrderParser;
import com.dratevio.aiqima.utils.ExceptionUtil;
import com.dratevio.aiqima.utils.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class CourseOrderBiz extends GetBaseBiz{

	public CourseOrderBiz(Context context, String url) {
		super(context, url);
		
	}

	@Override
	public void parseJsonToEntity(JSONObject response) {
		// Stays null if parsing throws, and the finally block still broadcasts it, so receivers
		// must treat a null list as the failure case.
		List<CourseOrderEntity> mCourseOrderList = null;
		try {
			LogUtil.i("TAG", "order="+response.toString());
			mCourseOrderList = CourseOrderParser.parser(response);
		} catch (Exception e) {
			ExceptionUtil.handleException(e);
		}
		finally{
			Intent intent = new Intent("com.dratevio.aiqima.biz");
			intent.setPackage(context.getPackageName()); // order data stays in the app
			intent.putExtra("mCourseOrderList", (Serializable)mCourseOrderList);
			context.sendBroadcast(intent);
		}
		
		
	}

}
