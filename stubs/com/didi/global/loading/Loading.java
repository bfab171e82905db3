package com.didi.global.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the loading library: {@link #show()} lays a platform {@link ProgressBar} over the
 * target view (inside it when it is a ViewGroup); hiding removes it again.
 */
public final class Loading {

    private static final List<Loading> SHOWN = new ArrayList<>();

    private final Context context;
    private final View target;
    private ProgressBar bar;

    private Loading(Context context, View target) {
        this.context = context;
        this.target = target;
    }

    public static Loading make(Context context, View target) {
        return new Loading(context, target);
    }

    public static Loading make(Context context, LoadingRenderType type, View target, int textRes) {
        return new Loading(context, target);
    }

    public static Loading make(Context context, LoadingRenderType type, View target, boolean noMask) {
        return new Loading(context, target);
    }

    public static Loading make(Context context, View target, LoadingCallback callback) {
        return new Loading(context, target);
    }

    public void show() {
        if (bar == null && target instanceof ViewGroup) {
            bar = new ProgressBar(context);
            ((ViewGroup) target).addView(bar);
            SHOWN.add(this);
        }
    }

    private void remove() {
        if (bar != null) {
            ((ViewGroup) target).removeView(bar);
            bar = null;
        }
    }

    public static void hideAll() {
        for (Loading loading : new ArrayList<>(SHOWN)) {
            loading.remove();
        }
        SHOWN.clear();
    }

    public static void hide(View target) {
        for (Loading loading : new ArrayList<>(SHOWN)) {
            if (loading.target == target) {
                loading.remove();
                SHOWN.remove(loading);
            }
        }
    }
}
