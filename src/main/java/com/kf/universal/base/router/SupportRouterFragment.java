/*
 * The androidx counterpart of RouterFragment, used by ActivityLauncher for FragmentActivity hosts.
 * It has the same retained instance and a map from random request codes to pending callbacks.
 */
package com.kf.universal.base.router;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Random;

public class SupportRouterFragment extends Fragment {

    private SparseArray<ActivityLauncher.ResultCallback> callbacks = new SparseArray<>();
    private Random random = new Random();

    public static SupportRouterFragment newInstance() {
        return new SupportRouterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
    }

    public void startForResult(Intent intent, ActivityLauncher.ResultCallback resultCallback) {
        int requestCode = generateRequestCode();
        this.callbacks.put(requestCode, resultCallback);
        this.startActivityForResult(intent, requestCode);
    }

    private int generateRequestCode() {
        int i = 0;
        int ranInt;
        do {
            // Codes stay below 65535, inside the 16 bits an androidx fragment allows. A pending
            // code is redrawn at most 10 times before the last draw is used anyway.
            ranInt = this.random.nextInt(65535);
            i++;
        } while (this.callbacks.indexOfKey(ranInt) >= 0 && i < 10);
        return ranInt;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLauncher.ResultCallback resultCallback = this.callbacks.get(requestCode);
        // Removing before invoking means a repeated result code finds nothing; results whose code
        // is not in the map, such as after the map was recreated empty, are dropped.
        this.callbacks.remove(requestCode);
        if (resultCallback != null) {
            resultCallback.onResult(resultCode, data);
        }
    }
}
