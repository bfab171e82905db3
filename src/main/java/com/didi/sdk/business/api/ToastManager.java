package com.didi.sdk.business.api;

/**
 * Toasts for the order screens; shown through ToastService.
 */
public class ToastManager {

    private static final ToastManager INSTANCE = new ToastManager();

    private ToastManager() {
    }

    public static ToastManager getInstance() {
        return INSTANCE;
    }

    public void showToast(String text) {
        ToastService.getInstance().showToast(text);
    }
}
