/*
 * Opens HorseStudyActivity when the home page's horseStudyLayout tile is tapped, starting it
 * through the fragment.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.HorseStudyActivity;

/**
 * 马术学堂点击事件
 */
class HorseStudyClickListener implements View.OnClickListener
{
    final HomeFragment fragment;

    HorseStudyClickListener(HomeFragment homeFragment)
    {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(fragment.context, HorseStudyActivity.class);
        fragment.startActivity(intent);
    }

}
