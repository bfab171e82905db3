package com.didi.sdk.business.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * The base of the app's activities. It keeps track of the activity on top (the last one resumed and
 * not yet destroyed) and of the main activity (the app's launcher activity, while it lives).
 */
public class BaseRawActivity extends FragmentActivity {

    private static WeakReference<Activity> topActivity = new WeakReference<>(null);
    private static WeakReference<Activity> mainActivity = new WeakReference<>(null);

    public static Activity getTopActivity() {
        return topActivity.get();
    }

    public static Activity getMainActivity() {
        return mainActivity.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topActivity = new WeakReference<>(this);
        if (isLauncherActivity()) {
            mainActivity = new WeakReference<>(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        topActivity = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        if (topActivity.get() == this) {
            topActivity = new WeakReference<>(null);
        }
        if (mainActivity.get() == this) {
            mainActivity = new WeakReference<>(null);
        }
        super.onDestroy();
    }

    private boolean isLauncherActivity() {
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        return launcher != null && launcher.getClassName().equals(getClass().getName());
    }
}
