/*
 * Opens MallActivity from the home page's mall tile and passes the loaded categories as the
 * goodsClassifyList extra.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.MallActivity;

import java.io.Serializable;

class MallClickListener implements View.OnClickListener
{
    final HomeFragment fragment;

    MallClickListener(HomeFragment homeFragment)
    {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(fragment.context, MallActivity.class);
        // If the category request has not finished yet, the list sent may be empty or partial.
        intent.putExtra("goodsClassifyList", (Serializable) fragment.goodsClassifies);
        fragment.startActivity(intent);
    }

}
