package com.didi.sdk.business.api;

import android.content.Context;
import android.net.Uri;

import com.didi.sdk.tools.utils.TextUtil;
import com.peltelin.driver.SchemeManager;

/**
 * Opens a link: an http(s) page in the app's web screen, any other link (the app's scheme) through
 * {@link SchemeManager}.
 */
public class SchemeNavigator {

    private static final SchemeNavigator INSTANCE = new SchemeNavigator();

    private SchemeNavigator() {
    }

    public static SchemeNavigator getInstance() {
        return INSTANCE;
    }

    public void openUrl(Context context, String url) {
        if (TextUtil.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            WebPageService.getInstance().openUrl(context, url);
        } else {
            SchemeManager.getInstance().openUri(context, uri);
        }
    }
}
