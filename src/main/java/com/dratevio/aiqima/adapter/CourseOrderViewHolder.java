/*
 * Holds one course order row's twelve view references, from order number to the cancel and pay
 * buttons, looked up by CourseOrderAdapter and reused via tag.
 */
package com.dratevio.aiqima.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class CourseOrderViewHolder {
	final CourseOrderAdapter adapter;
	TextView orderId;
	TextView consumptionCode;
	TextView payStatus;
	TextView courseName;
	TextView courseAddress;
	TextView coachName;
	TextView courseHours;
	TextView validity;
	TextView totalPrice;
	LinearLayout statusLayout;
	TextView cancelButton;
	TextView payButton;

	CourseOrderViewHolder(CourseOrderAdapter adapter) {
		this.adapter = adapter;
	}
}
