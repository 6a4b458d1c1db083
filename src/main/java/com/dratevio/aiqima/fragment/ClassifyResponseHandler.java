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

    public void onFailure(int i, Header aheader[], String s, Throwable throwable)
    {
        LogUtil.log("TAG", (new StringBuilder("classifyFailed=")).append(s.toString()).toString());
        super.onFailure(i, aheader, s, throwable);
    }

    public void onSuccess(int i, Header aheader[], JSONObject jsonobject)
    {
        try
        {
            LogUtil.log("TAG", (new StringBuilder("classify=")).append(jsonobject.toString()).toString());
            if(jsonobject.getInt("result") == 0)
            {
                JSONArray jsonarray = jsonobject.getJSONArray("data");
                for(int j = 0; j < jsonarray.length(); j++)
                {
                    JSONObject jsonobject1 = jsonarray.getJSONObject(j);
                    String s;
                    int k;
                    // A missing or invalid classify_id becomes 0 instead of dropping the entry.
                    try
                    {
                        k = jsonobject1.getInt("classify_id");
                    }
                    catch(Exception exception2)
                    {
                        k = 0;
                    }
                    // A missing name becomes null; the category is still added.
                    try
                    {
                        s = jsonobject1.getString("classify_name");
                    }
                    catch(Exception exception3)
                    {
                        s = null;
                    }
                    Counter counter = new Counter();
                    counter.setClassifyId(k);
                    counter.setClassifyName(s);
                    // Appended to the fragment's list, which loadClassifies clears before each
                    // request.
                    fragment.goodsClassifies.add(counter);
                }

            }
        }
        catch(Exception exception)
        {
            // An outer parse error stops the loop; categories added before it are kept.
            ExceptionLogger.logException(exception);
        }
        super.onSuccess(i, aheader, jsonobject);
    }
}
