/*
 * Opens RiderGroupActivity when the home page's rider group tile is tapped.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.RiderGroupActivity;

/**
 * 骑手圈点击事件
 */
class RiderGroupClickListener implements View.OnClickListener
{
    final HomeFragment fragment;

    RiderGroupClickListener(HomeFragment homeFragment)
    {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(fragment.context, RiderGroupActivity.class);
        // Starts the activity from the stored activity context rather than through the fragment,
        // unlike the other home tiles.
        fragment.context.startActivity(intent);
    }

}
