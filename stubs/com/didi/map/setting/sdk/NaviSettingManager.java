package com.didi.map.setting.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the navigation SDK's settings entry, which can't be had here: opens the stand-in
 * navigation settings page ({@link NaviSettingActivity}) with the scene it was opened from.
 */
public class NaviSettingManager {

    private static NaviSettingManager instance;

    private NaviSettingManager() {
    }

    public static synchronized NaviSettingManager getInstance(Context context) {
        if (instance == null) {
            instance = new NaviSettingManager();
        }
        return instance;
    }

    public void openSettings(Context context, int startFrom) {
        Intent intent = new Intent(context, NaviSettingActivity.class);
        intent.putExtra(NaviSettingActivity.EXTRA_SCENE, startFrom);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
