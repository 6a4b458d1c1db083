/*
 * Turns the news response into NewsItem objects for AllNewsFragment. When result is 0, it reads
 * each data entry's user id, time, content, avatar and comma-separated picture list, appends the
 * item to newsList and then refreshes the adapter once. A body without result, or with any other
 * value, adds nothing.
 */
package com.dratevio.aiqima.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NewsResponseHandler extends JsonHttpResponseHandler
{
    final AllNewsFragment fragment;

    NewsResponseHandler(AllNewsFragment allNewsFragment)
    {
        super();
        fragment = allNewsFragment;
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        // Checked first so a body without result is skipped quietly instead of throwing.
        if(response.has("result"))
        {
            try
            {
                int result = response.getInt("result");
                if(result == 0)
                {
                    JSONArray data = response.getJSONArray("data");
                    for(int k = 0; k < data.length(); k++)
                    {
                        NewsItem newsItem = new NewsItem(fragment);
                        JSONObject item = data.getJSONObject(k);
                        newsItem.userId = item.getString("user_id");
                        newsItem.pushTime = item.getString("push_time");
                        newsItem.content = item.getString("content");
                        newsItem.photo = item.getString("photo");
                        String picUrls = item.getString("pic_urls");
                        // An empty string yields no pictures; otherwise the string is split on
                        // commas, so "a.jpg,b.jpg" gives two URLs.
                        if(picUrls.length() > 0)
                        {
                            String[] urls = picUrls.split(",");
                            for(int l = 0; l < urls.length; l++)
                                newsItem.picUrls.add(urls[l]);

                        }
                        // Appends to the list that loadNews cleared, which is the same list the
                        // adapter holds.
                        fragment.newsList.add(newsItem);
                    }

                    // Refreshes the adapter once after the whole loop rather than once per item.
                    fragment.adapter.notifyDataSetChanged();
                }
            }
            catch(JSONException e)
            {
                // A malformed entry stops the loop; items already added stay and are shown.
                e.printStackTrace();
                fragment.adapter.notifyDataSetChanged();
            }
        }
        super.onSuccess(statusCode, headers, response);
    }
}
