/*
 * Shows a list of posts. createView sets up the title bar, hides the back button and connects an
 * empty list to a NewsAdapter. Each onResume then calls loadNews, which empties that list and
 * posts a request; NewsResponseHandler fills the same list and refreshes the adapter. The adapter
 * keeps the list object it was given, so the list is cleared and refilled, never replaced.
 */
package com.dratevio.aiqima.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.util.HttpClientHolder;

import java.util.ArrayList;
import java.util.List;

public class AllNewsFragment extends BaseFragment
{
    ImageLoader imageLoader;
    ListView listView;
    List newsList;
    NewsAdapter adapter;

    @Override
    public View createView()
    {
        createView = View.inflate(context, R.layout.activity_friend, null);
        TextView txtViewTitle = (TextView)createView.findViewById(R.id.activity_title);
        txtViewTitle.setText("全部话题");
        TextView txtViewRight = (TextView)createView.findViewById(R.id.right_tv);
        txtViewRight.setText("发布");
        // The right-hand title action only shows a short toast.
        txtViewRight.setOnClickListener(new NotOpenClickListener(this));
        createView.findViewById(R.id.go_back).setVisibility(View.GONE);

        newsList = new ArrayList();
        adapter = new NewsAdapter(this, newsList);
        listView = (ListView)createView.findViewById(R.id.list_friends);
        listView.setAdapter(adapter);
        // Set here, before any data arrives in onResume, because NewsAdapter draws every row's
        // avatar with this loader.
        imageLoader = ((LemaApplication)context.getApplicationContext()).getImageLoader();
        return createView;
    }

    void loadNews(int startid, int len)
    {
        // Emptied before each request so the response appends to a fresh list instead of
        // duplicating items; the list view is told at once, or its next layout throws.
        newsList.clear();
        adapter.notifyDataSetChanged();
        RequestParams params = new RequestParams();
        params.put("startid", startid);
        params.put("len", len);
        AsyncHttpClient httpClient = HttpClientHolder.getHttpClient(context);
        // The response arrives later on the handler's callback, and rows appear only when the
        // handler calls notifyDataSetChanged.
        httpClient.post("http://api-server.example:8000/api/get_news", params, new NewsResponseHandler(this));
    }

    /**
     * Left empty because loading is done by onResume instead.
     */
    @Override
    public void loadData()
    {
    }

    @Override
    public void onResume()
    {
        // Passes startid -1 and len 0 on each resume, so the list reloads every time the page
        // comes back into view.
        loadNews(-1, 0);
        super.onResume();
    }
}
