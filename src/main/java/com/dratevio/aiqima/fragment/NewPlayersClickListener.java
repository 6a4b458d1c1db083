/*
 * Opens NewPlayersActivity when the home page's beginner tile is tapped, starting it through the
 * fragment.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.NewPlayersActivity;

/**
 * 初学入门点击事件
 */
class NewPlayersClickListener implements View.OnClickListener
{
    final HomeFragment fragment;

    NewPlayersClickListener(HomeFragment homeFragment)
    {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(fragment.context, NewPlayersActivity.class);
        fragment.startActivity(intent);
    }

}
