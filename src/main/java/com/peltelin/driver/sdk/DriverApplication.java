package com.peltelin.driver.sdk;

import android.app.Application;

import com.didi.sdk.business.api.TtsPlayer;

/**
 * The app's base Application: sets up what every part of the app needs before anything else runs.
 */
public class DriverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TtsPlayer.getInstance().init(this);
    }
}
