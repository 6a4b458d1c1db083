/*
 * Reads a single user profile from a response into a MenuItem, returning null when "result" is
 * non-zero or when "result" or the "data" object cannot be read.
 */
package com.dratevio.aiqima.parse;

import com.ly.lema.LemaApplication;
import com.dratevio.aiqima.model.MenuItem;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileParser {

    public static MenuItem parse(JSONObject json) {
	MenuItem user = null;
	try {
	    if (json.getInt("result") != 0) {
		return null;
	    }
	    // The logged-in flag is set before "data" is read, so it stays true even if "data" turns
	    // out missing and null is returned.
	    LemaApplication.isLoggedIn = true;

	    JSONObject dataJson = json.getJSONObject("data");
	    int age = 0, empiricalValue = 0, sex = 0;
	    String city = null, name = null, photo = null, tel_number = null;
	    // Each profile key is read separately; a missing one leaves only that field at 0 or null.
	    try {
		age = dataJson.getInt("age");
	    } catch (Exception e) {
	    }
	    try {
		city = dataJson.getString("city");
	    } catch (Exception e) {
	    }
	    try {
		empiricalValue = dataJson.getInt("empirical_value");
	    } catch (Exception e) {
	    }
	    try {
		name = dataJson.getString("name");
	    } catch (Exception e) {
	    }
	    try {
		photo = dataJson.getString("photo");
	    } catch (Exception e) {
	    }
	    try {
		sex = dataJson.getInt("sex");
	    } catch (Exception e) {
	    }
	    try {
		tel_number = dataJson.getString("tel_number");
	    } catch (Exception e) {
	    }

	    user = new MenuItem();
	    user.setAge(age);
	    user.setCity(city);
	    user.setEmpiricalValue(empiricalValue);
	    user.setUserName(name);
	    user.setPhotoUrl(photo);
	    user.setGender(sex);
	    user.setTel(tel_number);

	} catch (JSONException e) {
	    e.printStackTrace();
	}
	return user;
    }
}
