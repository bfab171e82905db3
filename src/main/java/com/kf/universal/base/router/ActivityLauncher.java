/*
 * Launches an activity and hands its result to a callback rather than to the host's
 * onActivityResult. Each launcher finds or adds a view-less fragment tagged TAG on its host: an
 * androidx SupportRouterFragment for a FragmentActivity, a platform RouterFragment for a plain
 * Activity. startForResult passes the intent to whichever fragment was set. Because lookup is by
 * tag, repeated with calls on one activity reuse one fragment and its pending callbacks.
 */
package com.kf.universal.base.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 给 Activity 加一个 Fragment，通过 Fragment 给 Activity 设置回调
 */
public class ActivityLauncher {
    private static final String TAG = "ActivityLauncher";

    private Context context;
    private RouterFragment routerFragment;
    private SupportRouterFragment supportFragment;

    public static ActivityLauncher with(FragmentActivity activity) {
        return new ActivityLauncher(activity);
    }

    public static ActivityLauncher with(Fragment fragment) {
        // getActivity returns a FragmentActivity, so this resolves to the androidx overload; the
        // fragment must be attached, since a null activity is dereferenced in the constructor.
        return ActivityLauncher.with(fragment.getActivity());
    }

    /**
     * The overload is chosen by static type, so a FragmentActivity passed as a plain Activity gets
     * a platform RouterFragment.
     */
    public static ActivityLauncher with(Activity activity) {
        return new ActivityLauncher(activity);
    }

    private ActivityLauncher(FragmentActivity activity) {
        this.context = activity;
        this.supportFragment = findOrCreateSupportFragment(activity);
    }

    private ActivityLauncher(Activity activity) {
        this.context = activity;
        this.routerFragment = findOrCreateFragment(activity);
    }


    private SupportRouterFragment findOrCreateSupportFragment(FragmentActivity activity) {
        SupportRouterFragment fragment = findSupportFragment(activity);
        if (fragment == null) {
            fragment = SupportRouterFragment.newInstance();
            FragmentManager manager = activity.getSupportFragmentManager();
            // executePendingTransactions runs the add at once, so the fragment is attached before
            // startActivityForResult is called on it; commitAllowingStateLoss lets the commit go
            // through after state is saved instead of throwing.
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    private SupportRouterFragment findSupportFragment(FragmentActivity activity) {
        return (SupportRouterFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
    }


    private RouterFragment findOrCreateFragment(Activity activity) {
        RouterFragment fragment = findFragment(activity);
        if (fragment == null) {
            fragment = RouterFragment.newInstance();
            android.app.FragmentManager manager = activity.getFragmentManager();
            // The same immediate add as the androidx path, through the platform fragment manager.
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    private RouterFragment findFragment(Activity activity) {
        return (RouterFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }


    public void startForResult(Class<?> cls, ResultCallback callback) {
        startForResult(new Intent(context, cls), callback);
    }

    public void startForResult(Intent intent, ResultCallback callback) {
        // Each constructor sets exactly one of the two fragments, so this follows the host type
        // chosen in with.
        if (supportFragment != null) {
            supportFragment.startForResult(intent, callback);
        } else if (routerFragment != null) {
            routerFragment.startForResult(intent, callback);
        } else {
            throw new RuntimeException("please do init first!");
        }
    }


    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }
}
