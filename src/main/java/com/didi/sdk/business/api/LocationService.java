package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The device location: opens the system location (GPS) settings.
 */
public class LocationService {

    private static final LocationService INSTANCE = new LocationService();

    private LocationService() {
    }

    public static LocationService getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the system location settings; with a request code and an Activity, for a result.
     */
    public void openLocationSettings(Context context, Integer requestCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (requestCode != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
