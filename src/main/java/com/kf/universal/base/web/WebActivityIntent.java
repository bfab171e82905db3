package com.kf.universal.base.web;

import android.content.Intent;

import com.didi.sdk.business.api.AppContextService;
import com.didi.sdk.foundation.hybrid.WebActivity;

/**
 * An intent for the app's web screen showing {@link #setWebUrl(String) its page}.
 */
public class WebActivityIntent extends Intent {

    public WebActivityIntent() {
        setClassName(AppContextService.getInstance().getContext(), WebActivity.class.getName());
    }

    public String getWebUrl() {
        return getStringExtra(WebActivity.EXTRA_URL);
    }

    public void setWebUrl(String webUrl) {
        putExtra(WebActivity.EXTRA_URL, webUrl);
    }
}
