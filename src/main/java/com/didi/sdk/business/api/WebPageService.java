/*
 * Opens a URL through HybridLauncher, with launch params from an empty builder.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.foundation.hybrid.HybridLauncher;

/**
 * Opens a web page in the app's web screen.
 */
public class WebPageService {

    /**
     * The constructor stays implicit and accessible, which lets WebService extend this class.
     */
    private static final WebPageService instance = new WebPageService();

    public static WebPageService getInstance() {
        return instance;
    }

    public void openUrl(Context context, String url) {
        HybridLauncher.open(context, url, new HybridService.LaunchParams.Builder().build());
    }
}
