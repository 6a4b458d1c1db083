/*
 * Opens WebViewActivity on a fixed news page when the home page's news tile is tapped.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dratevio.aiqima.activity.WebViewActivity;

/**
 * 资讯点击事件
 */
class NewsClickListener implements View.OnClickListener
{
    final HomeFragment fragment;

    NewsClickListener(HomeFragment homeFragment)
    {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(fragment.context, WebViewActivity.class);
        // The title and the page address travel as the string extras title and url.
        Bundle bundle = new Bundle();
        bundle.putString("title", "资讯");
        bundle.putString("url", "http://m.news-site.example/");
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

}
