/*
 * Shows a short toast from the fragment's context when the news page's right-hand title action is
 * tapped, and starts nothing else.
 */
package com.dratevio.aiqima.fragment;

import android.view.View;
import android.widget.Toast;

/**
 * 暂未开放的点击事件
 */
class NotOpenClickListener implements View.OnClickListener
{
    final AllNewsFragment fragment;

    NotOpenClickListener(AllNewsFragment allNewsFragment)
    {
        fragment = allNewsFragment;
    }

    @Override
    public void onClick(View v)
    {
        Toast.makeText(fragment.context, "暂未开放", Toast.LENGTH_SHORT).show();
    }

}
