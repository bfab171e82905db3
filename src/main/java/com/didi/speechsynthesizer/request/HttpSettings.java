package com.didi.speechsynthesizer.request;

import android.content.Context;

import com.didi.speechsynthesizer.publicutility.ServerCommonUtility;

/**
 * Connection settings of the synthesis requests; the server's URL comes from the setting
 * {@link #URL_SETTING} (a system property) when it is set.
 */
public class HttpSettings {

    static final String URL_SETTING = "driver.tts.url";

    static String ttsUrl(String defaultUrl) {
        return System.getProperty(URL_SETTING, defaultUrl);
    }

    public static boolean isNetworkConnected(Context context) {
        return ServerCommonUtility.isNetworkConnected(context);
    }
}
