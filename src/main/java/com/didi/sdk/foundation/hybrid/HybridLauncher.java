package com.didi.sdk.foundation.hybrid;

import android.content.Context;

import com.didi.sdk.business.api.HybridService;

/**
 * Opens an H5 page in the app's web container.
 */
public final class HybridLauncher {

    private HybridLauncher() {
    }

    public static void open(Context context, String url, HybridService.LaunchParams params) {
        WebUtils.getInstance().openWebPage(context, url, params == null ? null : params.getPayload());
    }
}
