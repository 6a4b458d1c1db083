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

    public void onFailure(int i, Header aheader[], String s, Throwable throwable)
    {
        super.onFailure(i, aheader, s, throwable);
    }

    public void onSuccess(int i, Header aheader[], JSONObject jsonobject)
    {
        try
        {
            LogUtil.log("TAG", (new StringBuilder("homePic=")).append(jsonobject.toString()).toString());
            // Cleared before the result check, so a non-zero result leaves bannerUrls empty while
            // the banners already shown remain.
            fragment.bannerUrls.clear();
            if(jsonobject.getInt("result") == 0)
            {
                JSONArray jsonarray = jsonobject.getJSONArray("data");
                for(int j = 0; j < jsonarray.length(); j++)
                {
                    JSONObject jsonobject1 = jsonarray.getJSONObject(j);
                    fragment.bannerUrls.add(jsonobject1.getString("url"));
                }

                // Reached only on result 0; any parsing exception skips it and is logged.
                fragment.showBanners();
            }
        }
        catch(Exception exception)
        {
            ExceptionLogger.logException(exception);
        }
        // The superclass callback runs on every outcome, including after a logged exception.
        super.onSuccess(i, aheader, jsonobject);
    }
}
