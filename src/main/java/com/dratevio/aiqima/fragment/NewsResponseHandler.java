package com.dratevio.aiqima.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills AllNewsFragment's list from the news response and refreshes its adapter.
 */
class NewsResponseHandler extends JsonHttpResponseHandler
{
    final AllNewsFragment fragment;

    NewsResponseHandler(AllNewsFragment allNewsFragment)
    {
        super();
        fragment = allNewsFragment;
    }

    public void onFailure(int i, Header aheader[], String s, Throwable throwable)
    {
        super.onFailure(i, aheader, s, throwable);
    }

    public void onSuccess(int i, Header aheader[], JSONObject jsonobject)
    {
        // A body without "result" is ignored; only result 0 adds items.
        if(jsonobject.has("result"))
        {
            try
            {
                int j = jsonobject.getInt("result");
                if(j == 0)
                {
                    JSONArray jsonarray = jsonobject.getJSONArray("data");
                    for(int k = 0; k < jsonarray.length(); k++)
                    {
                        NewsItem newsitem = new NewsItem(fragment);
                        JSONObject jsonobject1 = jsonarray.getJSONObject(k);
                        newsitem.userId = jsonobject1.getString("user_id");
                        newsitem.pushTime = jsonobject1.getString("push_time");
                        newsitem.content = jsonobject1.getString("content");
                        newsitem.photo = jsonobject1.getString("photo");
                        // pic_urls is one comma-separated string, e.g. "a.jpg,b.jpg" gives two
                        // entries; an empty string adds none instead of one empty URL.
                        String s1 = jsonobject1.getString("pic_urls");
                        if(s1.length() > 0)
                        {
                            String as[] = s1.split(",");
                            for(int l = 0; l < as.length; l++)
                                newsitem.picUrls.add(as[l]);

                        }
                        // Appended to the adapter's own list instance, so notifyDataSetChanged
                        // below sees the new items.
                        fragment.newsList.add(newsitem);
                    }

                    fragment.adapter.notifyDataSetChanged();
                }
            }
            catch(JSONException jsonexception)
            {
                // A malformed entry stops the loop; items already added stay and are shown.
                jsonexception.printStackTrace();
                fragment.adapter.notifyDataSetChanged();
            }
        }
        super.onSuccess(i, aheader, jsonobject);
    }
}
