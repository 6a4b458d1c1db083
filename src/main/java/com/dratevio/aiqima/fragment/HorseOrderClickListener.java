/*
 * Opens HorseOrderListActivity when the profile page's club order row is tapped.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;

import com.dratevio.aiqima.activity.HorseOrderListActivity;

/**
 * 马术俱乐部订单点击事件
 */
class HorseOrderClickListener implements View.OnClickListener
{
    final MineFragment fragment;

    HorseOrderClickListener(MineFragment mineFragment)
    {
        fragment = mineFragment;
    }

    @Override
    public void onClick(View v)
    {
        // Stores the intent in MineFragment's shared intent field, which each tap overwrites.
        fragment.intent = new Intent(fragment.context, HorseOrderListActivity.class);
        fragment.startActivity(fragment.intent);
    }

}
