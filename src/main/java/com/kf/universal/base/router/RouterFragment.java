/*
 * A headless platform fragment that stores each result callback under a random request code,
 * starts the activity with that code, and in onActivityResult runs the matching callback once.
 * setRetainInstance keeps this instance and its callback map across configuration changes.
 */
package com.kf.universal.base.router;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

public class RouterFragment extends Fragment {

    private SparseArray<ActivityLauncher.ResultCallback> callbacks = new SparseArray<>();
    private Random random = new Random();

    public static RouterFragment newInstance() {
        return new RouterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
    }

    public void startForResult(Intent intent, ActivityLauncher.ResultCallback resultCallback) {
        int key = generateRequestCode();
        this.callbacks.put(key, resultCallback);
        this.startActivityForResult(intent, key);
    }

    private int generateRequestCode() {
        int i = 0;
        int ranInt;
        do {
            // Codes run from 0 to 65534, within 16 bits. A code that is already pending is
            // redrawn, up to 10 draws; the tenth is returned even if taken, and put then replaces
            // that earlier callback.
            ranInt = this.random.nextInt(65535);
            i++;
        } while (this.callbacks.indexOfKey(ranInt) >= 0 && i < 10);
        return ranInt;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLauncher.ResultCallback resultCallback = this.callbacks.get(requestCode);
        // The callback is removed before it runs, so it fires at most once; unknown codes are
        // ignored.
        this.callbacks.remove(requestCode);
        if (resultCallback != null) {
            resultCallback.onResult(resultCode, data);
        }
    }
}
