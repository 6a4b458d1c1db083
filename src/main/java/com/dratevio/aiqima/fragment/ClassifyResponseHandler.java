/*
 * Handles the category request made by HomeFragment.loadClassifies. On a body whose result is 0,
 * it turns each data entry into a Counter with its id and name and appends it to goodsClassifies,
 * which the mall tile later passes on. Any other result adds nothing. A parse error is logged,
 * stops the loop and keeps the entries added so far.
 */
package com.dratevio.aiqima.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dratevio.aiqima.model.Counter;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.LogUtil;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class ClassifyResponseHandler extends JsonHttpResponseHandler
{
    final HomeFragment fragment;

    ClassifyResponseHandler(HomeFragment homeFragment)
    {
        super();
        fragment = homeFragment;
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
    {
        LogUtil.log("TAG", "classifyFailed=" + responseString.toString());
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        try
        {
            LogUtil.log("TAG", "classify=" + response.toString());
            // Only result 0 counts as success; any other value leaves the list as it is.
            if(response.getInt("result") == 0)
            {
                JSONArray data = response.getJSONArray("data");
                for(int j = 0; j < data.length(); j++)
                {
                    JSONObject item = data.getJSONObject(j);
                    String classifyName;
                    int classifyId;
                    // A missing or non-numeric classify_id falls back to 0 rather than skipping
                    // the entry.
                    try
                    {
                        classifyId = item.getInt("classify_id");
                    }
                    catch(Exception e)
                    {
                        classifyId = 0;
                    }
                    // A missing name becomes null; the category is still added.
                    try
                    {
                        classifyName = item.getString("classify_name");
                    }
                    catch(Exception e)
                    {
                        classifyName = null;
                    }
                    Counter counter = new Counter();
                    counter.setClassifyId(classifyId);
                    counter.setClassifyName(classifyName);
                    // Appends to the existing list; loadClassifies clears it before each request,
                    // so repeated loads do not pile up duplicates.
                    fragment.goodsClassifies.add(counter);
                }

            }
        }
        catch(Exception exception)
        {
            ExceptionLogger.logException(exception);
        }
        // Super runs after parsing in every case, including when an exception was caught and
        // logged.
        super.onSuccess(statusCode, headers, response);
    }
}
