/*
 * Static wrappers around the Loading library that show an indicator over a target view and hide
 * one indicator or all of them. The view overloads do nothing when the view or its context is
 * null, and the callback overload also does nothing when the callback is null. The Activity
 * overloads find the view by id and pass it on, so an unknown id gives null and ends as a no-op.
 * The hide methods call straight through without any checks.
 */
package com.didi.payment.base.view;

import android.app.Activity;
import android.view.View;

import com.didi.global.loading.Loading;
import com.didi.global.loading.LoadingCallback;
import com.didi.global.loading.LoadingRenderType;

public class LoadingHelper {

    public static void showLoading(View targetView) {
        if (targetView != null && targetView.getContext() != null) {
            Loading.make(targetView.getContext(), targetView).show();
        }
    }

    /**
     * resId is forwarded to Loading together with the ANIMATION render type.
     */
    public static void showLoading(View targetView, int resId) {
        if (targetView != null && targetView.getContext() != null) {
            Loading.make(targetView.getContext(), LoadingRenderType.ANIMATION, targetView, resId).show();
        }
    }

    /**
     * noMask is forwarded to Loading together with the ANIMATION render type.
     */
    public static void showLoading(View targetView, boolean noMask) {
        if (targetView != null && targetView.getContext() != null) {
            Loading.make(targetView.getContext(), LoadingRenderType.ANIMATION, targetView, noMask).show();
        }
    }

    public static void showLoading(View targetView, LoadingCallback callback) {
        if (targetView != null && targetView.getContext() != null && callback != null) {
            Loading.make(targetView.getContext(), targetView, callback).show();
        }
    }


    /**
     * Only the activity is checked here, and a null view from findViewById is stopped by the view
     * overload.
     */
    public static void showLoading(Activity activity, int targetViewId) {
        if (activity != null) {
            showLoading(activity.findViewById(targetViewId));
        }
    }

    public static void showLoading(Activity activity, int targetViewId, int resId) {
        if (activity != null) {
            showLoading(activity.findViewById(targetViewId), resId);
        }
    }

    public static void showLoading(Activity activity, int targetViewId, boolean noMask) {
        if (activity != null) {
            showLoading(activity.findViewById(targetViewId), noMask);
        }
    }

    public static void showLoading(Activity activity, int targetViewId, LoadingCallback callback) {
        if (activity != null) {
            showLoading(activity.findViewById(targetViewId), callback);
        }
    }


    public static void hideLoading() {
        Loading.hideAll();
    }

    /**
     * Unlike the show methods, this one does not check for null and passes targetView to
     * Loading.hide as given.
     */
    public static void hideLoading(View targetView) {
        Loading.hide(targetView);
    }
}
