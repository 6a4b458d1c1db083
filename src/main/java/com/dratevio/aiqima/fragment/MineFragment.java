/*
 * Shows the signed-in user's profile page. createView fetches the shared image loader, finds the
 * views and gives each order row, the avatar and the settings icon its own click listener.
 * loadData fills the name and avatar from LemaApplication.userSession. It runs once through
 * BaseFragment.onActivityCreated and again on every onResume, so session changes show when the
 * user returns. Any exception while reading the session is logged and leaves the views as they
 * were.
 */
package com.dratevio.aiqima.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.util.ExceptionLogger;

/**
 * 关于我
 */
public class MineFragment extends BaseFragment {
    private ImageLoader imageLoader;

    private TextView userIdView;//会员号

    private LinearLayout accountLayout;

    private LinearLayout clubOrderLayout;       //马术俱乐部订单

    private LinearLayout courseOrderLayout;     //培训课程订单

    private LinearLayout harnessOrderLayout;    //马具商品订单

    private LinearLayout activityOrderLayout;   //马术活动

    private ImageView userPhoto;//用户头像

    private ImageView settingsIcon;//设置按钮

    /**
     * Shared with listeners such as HorseOrderClickListener, which store the intent they start
     * here.
     */
    Intent intent;


    @Override
    public View createView() {
        createView = View.inflate(context, R.layout.activity_mine, null);
        // Must be set before loadData, which draws the avatar with it.
        imageLoader = ((LemaApplication)context.getApplicationContext()).getImageLoader();
        bindViews();
        bindListeners();
        return createView;
    }

    @Override
    public void loadData() {
        try {
            //设置用户昵称（电话号码或者注册昵称）
            if(LemaApplication.userSession.getUserName() == null || "".equals(LemaApplication.userSession.getUserName()))
            {
                // Shown when the name is null or empty, so a user with no nickname sees their id
                // instead.
                userIdView.setText(LemaApplication.userSession.getUserId());
            }else
            {
                userIdView.setText(LemaApplication.userSession.getUserName());
            }

            //设置会员头像
            if(LemaApplication.userSession.getPhotoUrl() != null)
            {
                // Caches the image in memory so the repeated loads on each resume can reuse it.
                DisplayImageOptions options = (new DisplayImageOptions.Builder()).cacheInMemory(true).build();
                imageLoader.displayImage(LemaApplication.userSession.getPhotoUrl(), userPhoto, options);
            }
        }catch (Exception e)
        {
            ExceptionLogger.logException(e);
        }

    }

    private void bindViews() {
        userPhoto = (ImageView) createView.findViewById(R.id.user_photo);
        settingsIcon = (ImageView) createView.findViewById(R.id.iv_settings);
        userIdView = (TextView) createView.findViewById(R.id.tv_user_id);
        clubOrderLayout = (LinearLayout) createView.findViewById(R.id.club_order);
        courseOrderLayout = (LinearLayout) createView.findViewById(R.id.course_order);
        harnessOrderLayout = (LinearLayout) createView.findViewById(R.id.harness_order);
        activityOrderLayout = (LinearLayout) createView.findViewById(R.id.activity_order);
        accountLayout = (LinearLayout) createView.findViewById(R.id.my_account);
    }

    private void bindListeners() {
        //我的账户
        accountLayout.setOnClickListener(new MyAccountClickListener(this));
        //马术活动订单
        activityOrderLayout.setOnClickListener(new RiderGroupOrderClickListener(this));
        //马具商品订单
        harnessOrderLayout.setOnClickListener(new MallOrderClickListener(this));
        //头像点击事件
        userPhoto.setOnClickListener(new UserProfilesClickListener(this));
        //设置按钮事件
        settingsIcon.setOnClickListener(new SettingClickListener(this));
        //培训课程订单
        courseOrderLayout.setOnClickListener(new CourseOrderListClickListener(this));
        //马术俱乐部订单
        clubOrderLayout.setOnClickListener(new HorseOrderClickListener(this));
    }

    @Override
    public void onResume() {
        // Runs loadData before super, so the name and avatar are refreshed from the session each
        // time the page returns to the front.
        loadData();
        super.onResume();
    }
}
