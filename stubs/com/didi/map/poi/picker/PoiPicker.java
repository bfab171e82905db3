package com.didi.map.poi.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the map SDK's place picker (its page can't be had here): {@link #open} starts
 * {@link PoiPickerActivity} for a result; the place picked comes back with RESULT_OK in the EXTRA_*
 * extras. The checker given is asked with the distance from the device's last known location to the
 * place before the place is taken.
 */
public final class PoiPicker {

    public static final String EXTRA_POI_ID = "poi_id";
    public static final String EXTRA_NAME = "displayname";
    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_LAT = "lat";
    public static final String EXTRA_LNG = "lng";

    static final String EXTRA_REQUEST_CODE = "request_code";

    private static volatile DistanceChecker checker;

    private PoiPicker() {
    }

    /** Asked before a place is taken; true keeps the picker open (the checker tells the user why). */
    public interface DistanceChecker {
        boolean intercept(Context context, int distanceMeters, int requestCode);
    }

    public static void open(Activity activity, int requestCode, DistanceChecker distanceChecker) {
        checker = distanceChecker;
        Intent intent = new Intent(activity, PoiPickerActivity.class).putExtra(EXTRA_REQUEST_CODE, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    static DistanceChecker checker() {
        return checker;
    }
}
