package com.didi.map.setting.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the map SDK's navigation-settings page, which can't be had here: opening it only
 * logs the request.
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
        Log.i("NaviSettingManager", "navigation settings requested, from " + startFrom);
    }
}
