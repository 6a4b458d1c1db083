/*
 * Opens ClubListActivity when the home page's raceBookLayout tile is tapped, building the intent
 * from the fragment's stored context.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.ClubListActivity;

/**
 * 赛程计划和报名点击事件
 */
class ClubListClickListener implements View.OnClickListener
{
    final HomeFragment fragment;

    ClubListClickListener(HomeFragment homeFragment)
    {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(fragment.context, ClubListActivity.class);
        fragment.startActivity(intent);
    }

}
