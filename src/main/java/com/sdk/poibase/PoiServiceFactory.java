/*
 * Checks the context, initializes SystemUtil with it, and returns the PoiService that
 * RpcServiceProvider gives for the application context, with bridge mode off unless requested.
 */
package com.sdk.poibase;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

public class PoiServiceFactory {
    public static PoiService getService(Context context) {
        return getService(context, false);
    }

    public static PoiService getService(Context context, boolean isInBridge) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        SystemUtil.init(context);

        return RpcServiceProvider.getService(context.getApplicationContext(), isInBridge);
    }
}
