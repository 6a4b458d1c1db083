/*
 * Persists the auto-update switch. Each state change shows a short toast and writes the matching
 * boolean under the "isupdate" preference key, with the settings screen as context.
 */
package com.dratevio.aiqima.activity;

import android.widget.Toast;

import com.dratevio.aiqima.myview.OnSwitchStateChangeListener;
import com.dratevio.aiqima.myview.SwitchStatus;
import com.dratevio.aiqima.util.SharedPrefsUtil;

class AutoUpdateSwitchListener implements OnSwitchStateChangeListener {
    final SettingActivity settingActivity;

    AutoUpdateSwitchListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onSwitchStateChanged(SwitchStatus status) {
        // Any status other than ON is treated as switched off and stores false, not only an
        // explicit OFF.
        if (status == SwitchStatus.ON) {
            Toast.makeText(settingActivity, "自动更新已开启", Toast.LENGTH_SHORT).show();
            SharedPrefsUtil.putBoolean(settingActivity,
                    "isupdate", true);
        }
        else{
            Toast.makeText(settingActivity, "自动更新已关闭", Toast.LENGTH_SHORT).show();
            SharedPrefsUtil.putBoolean(settingActivity, "isupdate", false);
        }
    }
}
