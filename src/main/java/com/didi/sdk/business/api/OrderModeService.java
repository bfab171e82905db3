package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;

import com.didi.sdk.business.modesettings.ModeSettingsActivity;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.tools.utils.ActivityUtil;

/**
 * The driver's dispatch mode (派单模式).
 */
public class OrderModeService {

    private static final OrderModeService INSTANCE = new OrderModeService();

    private OrderModeService() {
    }

    public static OrderModeService getInstance() {
        return INSTANCE;
    }

    /** Opens the mode-settings screen over the activity on top (or from the app when there is none). */
    public void openModeSetting() {
        Activity top = BaseRawActivity.getTopActivity();
        Context context = ActivityUtil.isUnavailable(top) ? AppContextService.getInstance().getContext() : top;
        ModeSettingsActivity.start(context);
    }
}
