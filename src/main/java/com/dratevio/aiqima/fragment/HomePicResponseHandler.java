/*
 * Receives the banner list for HomeFragment. On result 0 it collects each data entry's url into
 * bannerUrls and asks the fragment to show the banners.
 */
package com.dratevio.aiqima.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class HomePicResponseHandler extends JsonHttpResponseHandler
{
    final HomeFragment fragment;

    HomePicResponseHandler(HomeFragment homeFragment)
    {
        super();
        fragment = homeFragment;
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        try
        {
            LogUtil.log("TAG", "homePic=" + response.toString());
            // Cleared before result is checked, so a non-zero result leaves the list empty and
            // showBanners is not called.
            fragment.bannerUrls.clear();
            if(response.getInt("result") == 0)
            {
                JSONArray data = response.getJSONArray("data");
                for(int j = 0; j < data.length(); j++)
                {
                    JSONObject item = data.getJSONObject(j);
                    // An entry without url throws, so showBanners is skipped for this response and
                    // the exception is logged below.
                    fragment.bannerUrls.add(item.getString("url"));
                }

                fragment.showBanners();
            }
        }
        catch(Exception exception)
        {
            ExceptionLogger.logException(exception);
        }
        super.onSuccess(statusCode, headers, response);
    }
}
