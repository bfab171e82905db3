package com.didi.sdk.business.api;

import android.graphics.Color;

import com.peltelin.driver.DriverConfig;

/**
 * Facts about the app: its package, whether it is a debug build, its business type and theme colour.
 */
public class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();

    private AppInfoService() {
    }

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    public String getPackageName() {
        return AppContextService.getInstance().getContext().getPackageName();
    }

    public boolean isDebug() {
        return DriverConfig.debugFlag;
    }

    public Integer getBizType() {
        return DriverConfig.bizId;
    }

    public int getHighlightColor() {
        return Color.parseColor(DriverConfig.primaryColor);
    }
}
