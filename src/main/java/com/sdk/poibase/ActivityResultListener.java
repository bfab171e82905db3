/*
 * Contract for receiving an activity result's request and result codes together with the activity.
 */
package com.sdk.poibase;

import android.app.Activity;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Activity activity);
}
