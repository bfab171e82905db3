/*
 * Shows short toasts with the app context; calls made off the main thread are moved onto it
 * through a handler bound to the main looper.
 */
package com.didi.sdk.business.api;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts on the main thread.
 */
public class ToastService {

    private static final ToastService INSTANCE = new ToastService();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastService() {
    }

    public static ToastService getInstance() {
        return INSTANCE;
    }

    public void showToast(int resId) {
        showToast(AppContextService.getInstance().getContext().getString(resId));
    }

    public void showToast(String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContextService.getInstance().getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            // The posted call runs on the main thread and so takes the first branch.
            mainHandler.post(() -> showToast(text));
        }
    }
}
